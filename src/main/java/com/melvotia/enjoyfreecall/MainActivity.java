/*
 * The app's main screen: a ViewPager filled by TabsPagerAdapter and driven by four action-bar
 * tabs, plus a promotional text link and an interstitial ad. Tabs and pages stay in step in both
 * directions. Choosing a tab moves the pager according to the tab's content description, and
 * swiping the pager selects the tab at the same position. onCreate also starts a randomly chosen
 * animation on the link and begins loading the interstitial so displayInterstitial can show it
 * later.
 */
package com.melvotia.enjoyfreecall;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends FragmentActivity implements ActionBar.TabListener {

	private ViewPager viewPager;
    private ActionBar actionBar;
    private TabsPagerAdapter mAdapter;
    private InterstitialAd interstitial;
    
    TextView mTvActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = (ViewPager) findViewById(R.id.pager);
        actionBar = getActionBar();

            mAdapter = new TabsPagerAdapter(getSupportFragmentManager());

            viewPager.setAdapter(mAdapter);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            // The tabs below are added in the order dialer, history, favourite, compose, so their
            // positions 0 to 3 match the page indices used in onTabSelected.
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

            // Adding tabs
            actionBar.addTab(actionBar.newTab().setContentDescription("dialer").setIcon(getResources().getDrawable(R.drawable.ic_ab_dialer_holo_dark)).
                    setTabListener(this));
            actionBar.addTab(actionBar.newTab().setContentDescription("history").setIcon(getResources().getDrawable(R.drawable.ic_ab_history_holo_dark)).
                    setTabListener(this));
            actionBar.addTab(actionBar.newTab().setContentDescription("favourite").setIcon(getResources().getDrawable(R.drawable.ic_ab_favourites_holo_dark)).
                    setTabListener(this));
            actionBar.addTab(actionBar.newTab().setContentDescription("compose").setIcon(getResources().getDrawable(R.drawable.ic_ab_text_holo_dark)).
                    setTabListener(this));

            // Swipes update the selected tab by position, which relies on the tab order matching
            // the page order.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				
				@Override
				public void onPageSelected(int position) {
					
					actionBar.setSelectedNavigationItem(position);
					
				}
				
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
					
				}
				
				@Override
				public void onPageScrollStateChanged(int state) {
				
					
				}
			});
        
        
        mTvActive = (TextView) findViewById(R.id.tv_active);
        
        // Tapping the link opens an external URL through an ACTION_VIEW intent, which hands it to
        // whatever app handles that intent.
        mTvActive.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://promo.dialapp.example"));
                startActivity(browserIntent);
				
			}
		});
        
        Animation animBlink = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.blink_animation);
        // REVERSE makes each repeat play backwards, so the effect swings back and forth instead of
        // jumping to its start. It takes effect only if the animation resource sets a repeat
        // count.
        animBlink.setRepeatMode(Animation.REVERSE);
        Animation animZoom = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.zoom_animation);
        animZoom.setRepeatMode(Animation.REVERSE);
        
        // Math.random is uniform in [0, 1), so each time the activity is created either animation
        // is chosen with roughly even odds.
        if (Math.random()>0.5) {
        	mTvActive.startAnimation(animBlink);
		}else {
			mTvActive.startAnimation(animZoom);
		}

        // Loading starts here so the ad may be ready by the time displayInterstitial is called.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial_unit_id));
        interstitial.loadAd(new AdRequest.Builder().build());
    }
    
  /**
   * Shows the interstitial if it has finished loading. Otherwise it closes the activity with
   * finish instead of waiting for the ad.
   */
  public void displayInterstitial() {
    
    if (interstitial.isLoaded()) {
        interstitial.show();
        
    } else {
      finish();
    }
}
    
    

    /**
     * Maps the tab's content description, ignoring case, to a page index: dialer 0, history 1,
     * favourite 2, compose 3. A tab with any other description leaves the pager where it is.
     * Changing a description in onCreate without matching it here breaks that tab's link to its
     * page.
     */
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
    	if (tab.getContentDescription().toString().equalsIgnoreCase("dialer")) {
    		viewPager.setCurrentItem(0);
    	}else if (tab.getContentDescription().toString().equalsIgnoreCase("history")) {
    		viewPager.setCurrentItem(1);
		}else if (tab.getContentDescription().toString().equalsIgnoreCase("favourite")) {
	    		viewPager.setCurrentItem(2);
	    	}else if (tab.getContentDescription().toString().equalsIgnoreCase("compose")) {
	    		viewPager.setCurrentItem(3);
	    	}
    }

    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
