/*
 * Cancel button for cropping: sets RESULT_CANCELED before finishing, so the launching activity
 * receives no crop result.
 */
package com.sollevan.squaregrid;

import android.app.Activity;
import android.view.View;

class CropCancelListener implements View.OnClickListener {
	final CropImageActivity activity;
	
	CropCancelListener(CropImageActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}
}
