/*
 * Marks the editor as having unsaved changes, then moves the selected item right.
 */
package com.sollevan.squaregrid;

import android.view.View;

class MoveRightListener implements View.OnClickListener {
	final EditorActivity activity;
	
	MoveRightListener(EditorActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.dirty = true;
		activity.moveSelectedRight();
	}
}
