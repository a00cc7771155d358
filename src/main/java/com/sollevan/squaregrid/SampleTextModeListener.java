/*
 * Switches the editor to sample-text picking: clears the close handle and selection, shows the
 * bottom picker layer with its prompt, hides the preview and bottom bar, then loads sample
 * thumbnails.
 */
package com.sollevan.squaregrid;

import android.view.View;

class SampleTextModeListener implements View.OnClickListener {
	final EditorActivity activity;

	SampleTextModeListener(EditorActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.removeCloseHandle();
		
		activity.deselectAllStickers();
		activity.messageText.setText("Select sample text for photo");
		activity.bottomLayer.setVisibility(View.VISIBLE);
		activity.previewLayout.setVisibility(View.GONE);
		activity.bottomLayout.setVisibility(View.GONE);

		activity.loadSampleThumbnails();
	}
}
