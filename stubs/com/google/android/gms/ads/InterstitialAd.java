// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not
// available here. Written from the app's calls; the stand-in never has an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad that never loads: every load fails with no fill. */
public class InterstitialAd {
	private static final int ERROR_CODE_NO_FILL = 3;

	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	/**
	 * The id is dropped here; the real class stores it and needs it set before loadAd.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Reports onAdFailedToLoad(3) later on the main looper, to the listener set by then, if any.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) {
					adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
				}
			}
		});
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
