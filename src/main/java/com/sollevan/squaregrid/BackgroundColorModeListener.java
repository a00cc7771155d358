/*
 * Switches the editor to background-color picking: clears the close handle and sticker selection,
 * shows the bottom picker layer with its prompt, hides the preview and bottom bar, then loads
 * color thumbnails.
 */
package com.sollevan.squaregrid;

import android.view.View;

class BackgroundColorModeListener implements View.OnClickListener {
	final EditorActivity activity;

	BackgroundColorModeListener(EditorActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.removeCloseHandle();

		activity.deselectAllStickers();
		activity.messageText.setText("Select background color for photo");
		activity.bottomLayer.setVisibility(View.VISIBLE);
		activity.previewLayout.setVisibility(View.GONE);
		activity.bottomLayout.setVisibility(View.GONE);

		activity.loadColorThumbnails();
	}
}
