/*
 * Pages the editor's control strip right by its own width; for example, a 720 px wide strip moves
 * 720 px per tap.
 */
package com.sollevan.squaregrid;

import android.view.View;

class ScrollForwardListener implements View.OnClickListener {
	final EditorActivity activity;

	ScrollForwardListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Scrolls on by one visible width, to the buttons past the right edge.
		activity.controlScroll.smoothScrollBy(activity.controlScroll.getWidth(), 0);
	}
}
