/*
 * WebView client for the credit screen that clears the WebView cache, disk files included, each
 * time a page finishes loading.
 */
package com.sollevan.squaregrid;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class CacheClearingWebViewClient extends WebViewClient {
	final CreditActivity activity;
	
	CacheClearingWebViewClient(CreditActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		view.clearCache(true);
	}
}
