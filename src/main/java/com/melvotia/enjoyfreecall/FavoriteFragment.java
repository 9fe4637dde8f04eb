/*
 * A screen that holds nothing but a banner ad: onCreateView inflates the layout, finds the ad
 * container and fills it through initAds.
 */
package com.melvotia.enjoyfreecall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class FavoriteFragment extends Fragment {
	
	LinearLayout mLnAdView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
	      View rootView = inflater.inflate(R.layout.favorite_fragment, container, false);
	      
	      // Assigned before initAds runs, since that method adds the banner into this container.
	      mLnAdView = (LinearLayout) rootView.findViewById(R.id.ln_ads);
			
			initAds();
			
			return rootView;
	}
	
	public void initAds() {
		AdView adView = new AdView(getActivity());
		adView.setAdSize(AdSize.SMART_BANNER);
		// Uses a second banner unit id resource, unlike the dialer and history screens, which
		// share the first.
		adView.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id2));
		mLnAdView.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
}
