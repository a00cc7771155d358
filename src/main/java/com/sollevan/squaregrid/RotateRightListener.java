/*
 * Turns the crop view's image by 90 degrees on each click, opposite to the rotate-left button.
 */
package com.sollevan.squaregrid;

import android.view.View;

class RotateRightListener implements View.OnClickListener {
	final CropImageActivity activity;
	
	RotateRightListener(CropImageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.cropImageView.rotateImage(90);
		
	}
}
