/*
 * A phone keypad screen: it inflates its layout, binds the number display, twelve keys and a
 * delete key, and wires each key to edit one shared string field. It also adds a banner ad below.
 * Every key press changes number first and then writes the whole string back to the text view, so
 * the string, not the view, holds the state.
 */
package com.melvotia.enjoyfreecall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class DialerFragment extends Fragment {

	/**
	 * Shows the current value of number and is rewritten in full after each edit.
	 */
	TextView mTvNumber;
	ImageView mImvNum0, mImvNum1, mImvNum2, mImvNum3, mImvNum4, mImvNum5,
	mImvNum6, mImvNum7, mImvNum8, mImvNum9, mImvNum10, mImvNum11, mImvDelete;

	private LinearLayout mLnAdView;
	/**
	 * Starts empty and only grows by appending or shrinks by one trailing character. Nothing
	 * limits its length.
	 */
	String number = "";
	
	public DialerFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dialer_fragment, container, false);
		
		mTvNumber = (TextView) rootView.findViewById(R.id.tv_number);
		mImvNum0 = (ImageView) rootView.findViewById(R.id.iv_num_0);
		mImvNum1 = (ImageView) rootView.findViewById(R.id.iv_num_1);
		mImvNum2 = (ImageView) rootView.findViewById(R.id.iv_num_2);
		mImvNum3 = (ImageView) rootView.findViewById(R.id.iv_num_3);
		mImvNum4 = (ImageView) rootView.findViewById(R.id.iv_num_4);
		mImvNum5 = (ImageView) rootView.findViewById(R.id.iv_num_5);
		mImvNum6 = (ImageView) rootView.findViewById(R.id.iv_num_6);
		mImvNum7 = (ImageView) rootView.findViewById(R.id.iv_num_7);
		mImvNum8 = (ImageView) rootView.findViewById(R.id.iv_num_8);
		mImvNum9 = (ImageView) rootView.findViewById(R.id.iv_num_9);
		mImvNum10 = (ImageView) rootView.findViewById(R.id.iv_num_10);
		mImvNum11 = (ImageView) rootView.findViewById(R.id.iv_num_11);
		mImvDelete = (ImageView) rootView.findViewById(R.id.iv_delete);
		
		// Runs after all the findViewById calls, because the listeners it installs dereference
		// these fields.
		initAction();
		
		// Must be assigned before initAds, which adds the banner into this layout.
		mLnAdView = (LinearLayout) rootView.findViewById(R.id.ln_ads);
		
		initAds();
		
		return rootView;
	}
	
	/**
	 * Creates a smart-banner view with the unit id from resources, inserts it into mLnAdView and
	 * starts loading a fresh request.
	 */
	private void initAds() {
		AdView adView = new AdView(getActivity());
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id));
		mLnAdView.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	private void initAction() {
		mImvNum0.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				updateNumber(0);
				
			}
		});
		mImvNum1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						updateNumber(1);
						
					}
				});
		
		mImvNum2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						updateNumber(2);
						
					}
				});
		
		mImvNum3.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						updateNumber(3);
						
					}
				});
		
		mImvNum4.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						updateNumber(4);
						
					}
				});
		
		mImvNum5.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						updateNumber(5);
						
					}
				});
		
		mImvNum6.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						updateNumber(6);
						
					}
				});
		
		mImvNum7.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						updateNumber(7);
						
					}
				});
		
		mImvNum8.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						updateNumber(8);
						
					}
				});
		
		mImvNum9.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						updateNumber(9);
						
					}
				});
		// Key 10 appends a star rather than a digit, so the string can hold characters that are
		// not digits.
		mImvNum10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				number += "*";
				mTvNumber.setText(number);
				
			}
		});
		
		// Key 11 appends a pound sign, so for example "12" becomes "12#".
		mImvNum11.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				number += "#";
				mTvNumber.setText(number);
				
			}
		});
		
		mImvDelete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The length check stops substring from being called with an end of -1 on an empty
				// string, which would throw. On empty input the text is just rewritten. Example:
				// "12#" becomes "12".
				if (number.length()>=1) {
					number = number.substring(0, number.length() - 1);
				
				}
				mTvNumber.setText(number);
				
				
			}
		});			
	}
	
	/**
	 * Appends the int's decimal text through string concatenation, so "12" plus 3 gives "123". A
	 * value such as 10 would add two characters, and a negative value would add a minus sign.
	 */
	public void updateNumber(int digit) {
		number += digit;
		mTvNumber.setText(number);
	}
}
