/*
 * Marks the editor dirty, then turns the selected sticker with rotateSelectedRight; there is no
 * check here that a sticker is selected.
 */
package com.sollevan.squaregrid;

import android.view.View;

class RotateStickerRightListener implements View.OnClickListener {
	final EditorActivity activity;
	
	RotateStickerRightListener(EditorActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Any turn counts as an unsaved change.
		activity.dirty = true;
		activity.rotateSelectedRight();
	}
}
