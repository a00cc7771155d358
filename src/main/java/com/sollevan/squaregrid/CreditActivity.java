/*
 * Loads credits.html from the app's assets into a WebView that uses a CacheClearingWebViewClient.
 * The close button is handed to a CreditCloseListener holding this activity.
 */
package com.sollevan.squaregrid;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the credits page shipped in the assets.
 */
public class CreditActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_credit);

		WebView webView = (WebView) findViewById(R.id.credit_web);
		webView.setWebViewClient(new CacheClearingWebViewClient(this));
		webView.loadUrl("file:///android_asset/credits.html");
		findViewById(R.id.credit_close).setOnClickListener(new CreditCloseListener(this));
	}
}
