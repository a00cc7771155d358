/*
 * Runnable that hands the captured bitmap to the crop activity's saveOutput on whichever thread
 * executes it.
 */
package com.sollevan.squaregrid;

import android.graphics.Bitmap;

class CropBitmapApplier implements Runnable {
	final CropImageActivity activity;
    private final Bitmap bitmap;
	
	CropBitmapApplier(CropImageActivity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		activity.saveOutput(bitmap);
	}
}
