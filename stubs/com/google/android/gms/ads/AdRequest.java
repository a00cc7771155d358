// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not
// available here. Written from the app's calls; the stand-in never has an ad.
package com.google.android.gms.ads;

/** An ad request. It carries nothing. */
public class AdRequest {

	AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
