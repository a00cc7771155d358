/*
 * Switches the editor to sticker picking: clears the close handle and selection, shows the bottom
 * picker layer with its prompt, hides the preview and bottom bar, then loads sticker thumbnails.
 */
package com.sollevan.squaregrid;

import android.view.View;

class StickerModeListener implements View.OnClickListener {
	final EditorActivity activity;

	StickerModeListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.removeCloseHandle();
		
		activity.deselectAllStickers();
		activity.messageText.setText("Select lovely sticker for photo");
		activity.bottomLayer.setVisibility(View.VISIBLE);
		activity.previewLayout.setVisibility(View.GONE);
		activity.bottomLayout.setVisibility(View.GONE);

		activity.loadStickerThumbnails();
	}
}
