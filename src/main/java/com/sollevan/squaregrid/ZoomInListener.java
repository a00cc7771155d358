/*
 * Marks the editor as having unsaved changes, then calls zoomInChild on the editor.
 */
package com.sollevan.squaregrid;

import android.view.View;

class ZoomInListener implements View.OnClickListener {
	final EditorActivity activity;
	
	ZoomInListener(EditorActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.dirty = true;
		activity.zoomInChild();
	}
}
