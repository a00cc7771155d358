/*
 * Switches the editor's bottom area to the effect picker. It hides the preview and sticker
 * toolbar, shows bottomLayer with a prompt, and then fills it through loadEffectThumbnails.
 */
package com.sollevan.squaregrid;

import android.view.View;

class EffectsTabListener implements View.OnClickListener {
	final EditorActivity activity;

	EffectsTabListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clears the close handle and photos before the effect picker takes over from the
		// preview.
		activity.removeCloseHandle();
		
		activity.deselectAllStickers();
		activity.messageText.setText("Select effect for photo");
		activity.bottomLayer.setVisibility(View.VISIBLE);
		activity.previewLayout.setVisibility(View.GONE);
		activity.bottomLayout.setVisibility(View.GONE);

		activity.loadEffectThumbnails();
	}
}
