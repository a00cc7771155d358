/*
 * Click handler that closes the image swipe viewer by finishing its activity.
 */
package com.sollevan.squaregrid;

import android.view.View;

class ImageSwipeCloseListener implements View.OnClickListener {

	final ViewImageSwipe activity;
	
	ImageSwipeCloseListener(ViewImageSwipe activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
