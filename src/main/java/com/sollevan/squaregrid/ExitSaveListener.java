/*
 * Reuses SaveListener with a null view, so that listener's onClick must not use its view argument.
 */
package com.sollevan.squaregrid;

import android.content.DialogInterface;

/**
 * Answers the save prompt of onBackPressed: Yes saves the collage as the Save button does, No
 * drops it. Either way the editor closes.
 */
class ExitSaveListener implements DialogInterface.OnClickListener {
	final EditorActivity activity;

	ExitSaveListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// finish runs once the save call returns; any other button, such as a neutral one,
			// leaves the editor open.
			new SaveListener(activity).onClick(null);
			activity.finish();
		} else if (which == DialogInterface.BUTTON_NEGATIVE) {
			activity.finish();
		}
	}
}
