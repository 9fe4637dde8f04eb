// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: there is no ad network.
package com.google.android.gms.ads;

public class InterstitialAd {

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
