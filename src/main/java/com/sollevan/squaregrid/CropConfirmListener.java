/*
 * Confirm button for cropping: runs the crop activity's save, and if that throws, finishes the
 * activity instead of crashing.
 */
package com.sollevan.squaregrid;

import android.view.View;

class CropConfirmListener implements View.OnClickListener {
	final CropImageActivity activity;
	
	CropConfirmListener(CropImageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		try {
			activity.onSaveClicked();
        } catch (Exception e2) {
        	activity.finish();
        }
	}
}
