/*
 * A history screen that shows a loading bar on every resume and swaps it for a text view two
 * seconds later through a Handler. It also hosts a banner ad and an interstitial ad. onCreateView
 * binds the views and sets up both ads, while onResume and the handler share mPbLoading and
 * mTextView.
 */
package com.melvotia.enjoyfreecall;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HistoryFragment extends Fragment {
	
	LinearLayout mLnAdView;
	ProgressBar mPbLoading;
	TextView mTextView;
	private InterstitialAd interstitial;
	
	/**
	 * Any message that reaches this handler, whatever its what value, hides the progress bar and
	 * shows the text. The handler is bound to the thread that constructs the fragment.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			
			mPbLoading.setVisibility(View.GONE);
			mTextView.setVisibility(View.VISIBLE);
			
		}
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
	      View rootView = inflater.inflate(R.layout.history_fragment, container, false);
	      
	      
	      mPbLoading = (ProgressBar) rootView.findViewById(R.id.pb_loading);
	      mTextView = (TextView) rootView.findViewById(R.id.tv_history_call);
	      
	      
	      mLnAdView = (LinearLayout) rootView.findViewById(R.id.ln_ads);
			
	      initAds();
	      
		return rootView;
	}
	
	/**
	 * Relies on initAds having assigned interstitial. If the ad has not finished loading, nothing
	 * happens.
	 */
	public void displayInterstitial() {
	    
	    if (interstitial.isLoaded()) {
	        interstitial.show();
	        
	    }
	}
	
	public void initAds() {
		AdView adView = new AdView(getActivity());
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id));
		mLnAdView.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// The request object built for the banner is reused for the interstitial load.
		interstitial = new InterstitialAd(getActivity());
		interstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial_unit_id));
		interstitial.loadAd(adRequest);
	}
	
	/**
	 * Each resume resets to the loading state, drops any message still queued and queues one for
	 * 2000 ms later. The history text therefore reappears two seconds after the latest resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mPbLoading.setVisibility(View.VISIBLE);
		mTextView.setVisibility(View.GONE);
		// Show the loading indicator briefly before revealing the history text
		mHandler.removeMessages(0);
		mHandler.sendEmptyMessageDelayed(0, 2000);
	}
}
