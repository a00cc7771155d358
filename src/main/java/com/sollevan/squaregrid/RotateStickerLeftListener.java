/*
 * Marks the editor dirty, then turns the selected sticker with rotateSelectedLeft; there is no
 * check here that a sticker is selected.
 */
package com.sollevan.squaregrid;

import android.view.View;

class RotateStickerLeftListener implements View.OnClickListener {
	final EditorActivity activity;
	
	RotateStickerLeftListener(EditorActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Any turn counts as an unsaved change.
		activity.dirty = true;
		activity.rotateSelectedLeft();
	}
}
