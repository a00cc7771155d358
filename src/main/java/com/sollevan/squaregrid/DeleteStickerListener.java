/*
 * Marks the editor dirty, then removes the selected sticker through removeSelected.
 */
package com.sollevan.squaregrid;

import android.view.View;

class DeleteStickerListener implements View.OnClickListener {
	final EditorActivity activity;
	
	DeleteStickerListener(EditorActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Any delete counts as an unsaved change.
		activity.dirty = true;
		activity.removeSelected();
	}
}
