package com.sollevan.squaregrid;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
	final AlbumActivity activity;
	
	AdLoadListener(AlbumActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * A failed load is ignored here. Within this class, continueAfterAd is reached only through
	 * onAdLoaded().
	 */
	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
	
	@Override
	public void onAdLoaded() {
		activity.continueAfterAd();
	}

	
}
