/*
 * Shows the about screen. It sets the name label from AppUtils.appName and hands this activity to
 * the listeners behind the credits and close buttons.
 */
package com.sollevan.squaregrid;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The app's name and what it does, with a way to the credits.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		((TextView) findViewById(R.id.about_name)).setText(AppUtils.appName);
		findViewById(R.id.about_credits).setOnClickListener(new OpenCreditListener(this));
		findViewById(R.id.about_close).setOnClickListener(new AboutCloseListener(this));
	}
}
