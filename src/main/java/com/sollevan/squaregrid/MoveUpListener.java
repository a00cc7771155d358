/*
 * Marks the editor dirty, then calls moveSelectedUp on the selected sticker.
 */
package com.sollevan.squaregrid;

import android.view.View;

class MoveUpListener implements View.OnClickListener {
	final EditorActivity activity;
	
	MoveUpListener(EditorActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Any move counts as an unsaved change.
		activity.dirty = true;
		activity.moveSelectedUp();
	}
}
