/*
 * Hands the chosen photo source back to the editor's launchCamera or pickImage; any other index
 * does nothing.
 */
package com.sollevan.squaregrid;

import android.content.DialogInterface;

class PhotoPickListener implements DialogInterface.OnClickListener {
	final EditorActivity activity;

	PhotoPickListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Item 0 of select_photo takes a photo, item 1 picks one from the gallery.
		if (which == 0) {
			activity.launchCamera();
		} else if (which == 1) {
			activity.pickImage();
		}
	}
}
