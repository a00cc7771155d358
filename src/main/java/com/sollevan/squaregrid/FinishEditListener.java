/*
 * Marks the editor dirty, then calls colorizePanels to re-tint the panels.
 */
package com.sollevan.squaregrid;

import android.view.View;

class FinishEditListener implements View.OnClickListener {
	final EditorActivity activity;
	
	FinishEditListener(EditorActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Any re-tint counts as an unsaved change.
		activity.dirty = true;
		activity.colorizePanels();
	}
}
