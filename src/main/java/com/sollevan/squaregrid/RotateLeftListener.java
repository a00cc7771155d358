/*
 * Turns the crop view's image by -90 degrees on each click, opposite to the rotate-right button.
 */
package com.sollevan.squaregrid;

import android.view.View;

class RotateLeftListener implements View.OnClickListener {
	final CropImageActivity activity;
	
	RotateLeftListener(CropImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropImageView.rotateImage(-90);
		
	}
}
