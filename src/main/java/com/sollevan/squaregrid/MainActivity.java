/*
 * Sets up the home screen. The four buttons go to listener classes holding this activity. The help
 * overlay hides on tap, or at start when the stored "nodisplay" preference is "1".
 * AppUtils.imageDir is static and set only while null, so the image folder is chosen and created
 * once while the class stays loaded.
 */
package com.sollevan.squaregrid;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import java.io.File;

/**
 * The launcher: opens the editor, the album and the about screen through NavigateTask, under a
 * help overlay that a tap hides.
 */
public class MainActivity extends Activity {
	View overlayView;
	/** Shown by NavigateTask while it opens a screen. */
	Dialog waitingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		findViewById(R.id.main_create).setOnClickListener(new OpenEditorListener(this));
		findViewById(R.id.main_album).setOnClickListener(new OpenAlbumListener(this));
		findViewById(R.id.main_about).setOnClickListener(new OpenAboutListener(this));
		findViewById(R.id.main_exit).setOnClickListener(new CloseActivityListener(this));

		overlayView = findViewById(R.id.main_overlay);
		overlayView.setOnClickListener(new HideViewListener(this));
		((CheckBox) findViewById(R.id.main_nodisplay)).setOnCheckedChangeListener(new NoDisplayCheckListener(this));
		// The preference is stored as a string; a missing value or anything other than "1" keeps
		// the overlay shown.
		if ("1".equals(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("nodisplay", "0")))
			overlayView.setVisibility(View.GONE);

		// The album reads imageDir before the editor has set it, so it is set here the same way
		// and the folder created.
		if (AppUtils.imageDir == null) {
			File f;
			// External storage is used only when it is mounted, giving Pictures/appName there;
			// otherwise the folder goes under the app's private files dir.
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				f = new File(Environment.getExternalStorageDirectory()
						+ File.separator
						+ Environment.DIRECTORY_PICTURES
						+ File.separator + AppUtils.appName);
			} else {
				f = new File(getFilesDir() + File.separator + AppUtils.appName);
			}
			// mkdirs returns false when the folder already exists; the result is ignored, so an
			// existing folder is simply reused.
			f.mkdirs();
			AppUtils.imageDir = f.getAbsolutePath();
		}
	}

	/**
	 * The waiting dialog cannot be cancelled, so it is dismissed once the opened screen covers
	 * this one.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// The null check covers stops before any screen was opened.
		if (waitingDialog != null && waitingDialog.isShowing())
			waitingDialog.dismiss();
	}
}
