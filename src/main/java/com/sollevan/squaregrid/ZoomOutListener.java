/*
 * Marks the editor as having unsaved changes, then calls zoomOutChild on the editor.
 */
package com.sollevan.squaregrid;

import android.view.View;

class ZoomOutListener implements View.OnClickListener {
	final EditorActivity activity;
	
	ZoomOutListener(EditorActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.dirty = true;
		activity.zoomOutChild();
	}
}
