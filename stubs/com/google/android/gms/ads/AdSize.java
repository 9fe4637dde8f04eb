// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: a size is only a name.
package com.google.android.gms.ads;

public class AdSize {

	/**
	 * Holds no dimensions, unlike the SDK's, which sizes to screen width.
	 */
	public static final AdSize SMART_BANNER = new AdSize();
}
