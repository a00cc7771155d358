/*
 * Forwards the ad library's load callback to the editor. Every other AdListener callback keeps the
 * default behaviour.
 */
package com.sollevan.squaregrid;

import com.google.android.gms.ads.AdListener;

class AdEventListener extends AdListener {
	final EditorActivity activity;
	
	AdEventListener(EditorActivity activity) {
		super();
		this.activity = activity;
	}
	
	/** Shows the editor's interstitial once it has loaded. */
	@Override
	public void onAdLoaded() {
		activity.showAd();
	}
}
