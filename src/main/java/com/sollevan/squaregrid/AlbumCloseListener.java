/*
 * Click handler that closes the album screen by finishing the activity it was built with.
 */
package com.sollevan.squaregrid;

import android.view.View;

class AlbumCloseListener implements View.OnClickListener {
	final AlbumActivity activity;
	
	AlbumCloseListener(AlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
