/*
 * Loads the picked image, lets the user turn it and move a fixed-aspect frame in CropImageView,
 * then writes out the cut-out. onSaveClicked crops on the UI thread and hands the result to
 * CropBitmapApplier, which AppUtils.runWithProgress runs behind a dialog. saveOutput, running on
 * the worker thread, writes the JPEG, sets the result and finishes the activity.
 */
package com.sollevan.squaregrid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;

import com.sollevan.squaregrid.imaging.DownsampledBitmapLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the image named by the "image-path" extra to the aspect of AppUtils.sourceWidth and
 * sourceHeight. On save it returns RESULT_OK with the path of the written JPEG in "image-path".
 */
public class CropImageActivity extends MonitoredActivity {
	CropImageView cropImageView;
	/**
	 * Created while the activity is built on the UI thread, so it is bound to that thread's
	 * looper; runWithProgress gets it to reach back there.
	 */
	final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop);

		cropImageView = (CropImageView) findViewById(R.id.crop_image);
		cropImageView.setImageBitmap(DownsampledBitmapLoader.loadBitmap(this, new int[]{1024, 1024}, getIntent().getStringExtra("image-path")));

		findViewById(R.id.crop_rotate_left).setOnClickListener(new RotateLeftListener(this));
		findViewById(R.id.crop_rotate_right).setOnClickListener(new RotateRightListener(this));
		findViewById(R.id.crop_save).setOnClickListener(new CropConfirmListener(this));
		findViewById(R.id.crop_cancel).setOnClickListener(new CropCancelListener(this));
	}

	/**
	 * Cuts the frame out of the shown (possibly turned) bitmap and saves it on a worker thread
	 * behind a progress dialog.
	 */
	void onSaveClicked() {
		Rect r = cropImageView.getCropRect();
		// The rect is in pixels of the bitmap shown now, so any turns made before saving are
		// included. For example, a 1000x800 bitmap with a 4:3 source gives a 1000x750 rect
		// starting at top 25.
		Bitmap cropped = Bitmap.createBitmap(cropImageView.getBitmap(), r.left, r.top, r.width(), r.height());
		AppUtils.runWithProgress(this, null, "Saving image...", new CropBitmapApplier(this, cropped), handler);
	}

	/**
	 * Runs on the worker thread. Each crop gets a new file in the cache dir, so no reader sees an
	 * older crop under the same name.
	 */
	void saveOutput(Bitmap bitmap) {
		try {
			File f = File.createTempFile("crop", ".jpg", getCacheDir());
			FileOutputStream out = new FileOutputStream(f);
			// JPEG at quality 90 of 100.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			setResult(RESULT_OK, new Intent().putExtra("image-path", f.getAbsolutePath()));
		} catch (IOException e) {
			// A failed write returns RESULT_CANCELED with no path; finish runs in both cases.
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
