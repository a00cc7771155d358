/*
 * Reopens the photo source dialog for the panel last tapped, with lastIndex left as
 * EditorTouchListener set it.
 */
package com.sollevan.squaregrid;

import android.view.View;

class SelectModeListener implements View.OnClickListener {
	final EditorActivity activity;

	SelectModeListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The picked photo replaces the one in panel lastIndex.
		activity.showPhotoPicker();
	}
}
