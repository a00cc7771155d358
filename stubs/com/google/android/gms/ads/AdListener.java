// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not
// available here. Written from the app's calls; the stand-in never has an ad.
package com.google.android.gms.ads;

/** Receives the outcome of an ad load. Both callbacks do nothing unless overridden. */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
