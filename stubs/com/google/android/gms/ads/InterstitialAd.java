// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: there is no ad network, so an
// ad counts as loaded once loadAd is called, and show() shows nothing but uses the ad up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Becomes loaded at once, while the SDK loads asynchronously and may fail.
	 */
	public void loadAd(AdRequest adRequest) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Displays nothing, unlike the SDK, which opens a full-screen ad; only clearing the loaded
	 * flag happens.
	 */
	public void show() {
		loaded = false;
	}
}
