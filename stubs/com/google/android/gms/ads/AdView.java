// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not
// available here. Written from the app's calls; the stand-in never has an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner for layouts that shows nothing. */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing here; the real AdView fetches and shows a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
