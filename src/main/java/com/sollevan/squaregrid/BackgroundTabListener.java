/*
 * Switches the editor's bottom area to the background pattern picker. It hides the preview and
 * sticker toolbar, shows bottomLayer with a prompt, and then fills it through
 * loadBackgroundThumbnails.
 */
package com.sollevan.squaregrid;

import android.view.View;

class BackgroundTabListener implements View.OnClickListener {
	final EditorActivity activity;

	BackgroundTabListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clears the close handle and photos before the background pattern picker takes over from the
		// preview.
		activity.removeCloseHandle();
		
		activity.deselectAllStickers();
		activity.messageText.setText("Select background pattern for photo");
		activity.bottomLayer.setVisibility(View.VISIBLE);
		activity.previewLayout.setVisibility(View.GONE);
		activity.bottomLayout.setVisibility(View.GONE);

		activity.loadBackgroundThumbnails();
	}
}
