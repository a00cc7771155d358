/*
 * Routes a tap on the editor's back button through onBackPressed, so it takes the same path as the
 * system back key.
 */
package com.sollevan.squaregrid;

import android.view.View;

class BackPressListener implements View.OnClickListener {
	final EditorActivity activity;

	BackPressListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
