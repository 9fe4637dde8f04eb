/*
 * Robolectric tests of the ads and of the history loading display. Each test starts MainActivity
 * afresh, reaches pages through page(), and checks banners, interstitial calls and the timed
 * loading view.
 */
package com.melvotia.enjoyfreecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsAndHistoryTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void startApp() {
		// setup() drives create, start, resume and visible, so pages are attached before each
		// test. The controller is kept so a later test can pause and resume.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Returns the first attached fragment of the given type. A page the pager has not attached yet
	 * fails the test with an AssertionError.
	 */
	private <T extends Fragment> T page(Class<T> type) {
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(fragment)) {
				return type.cast(fragment);
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " page");
	}

	private void assertOneBanner(Fragment fragment) {
		ViewGroup ads = (ViewGroup) fragment.getView().findViewById(R.id.ln_ads);
		assertEquals(1, ads.getChildCount());
		assertTrue(ads.getChildAt(0) instanceof AdView);
	}

	@Test
	public void mainInterstitialShowsOnceThenTheActivityFinishes() {
		activity.displayInterstitial();
		assertFalse(activity.isFinishing());
		// The test expects the second call, not the first, to finish the activity.
		activity.displayInterstitial();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void historyInterstitialDisplays() {
		page(HistoryFragment.class).displayInterstitial();
		page(HistoryFragment.class).displayInterstitial();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void dialerHistoryAndFavouritePagesEachHoldOneBanner() {
		assertOneBanner(page(DialerFragment.class));
		assertOneBanner(page(HistoryFragment.class));
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
		assertOneBanner(page(FavoriteFragment.class));
	}

	@Test
	public void historyShowsLoadingForTwoSecondsAfterEachResume() {
		View loading = activity.findViewById(R.id.pb_loading);
		View history = activity.findViewById(R.id.tv_history_call);
		for (int resume = 0; resume < 2; resume++) {
			assertEquals(View.VISIBLE, loading.getVisibility());
			assertEquals(View.GONE, history.getVisibility());
			// Advances the paused main looper by two seconds, so posts delayed up to then run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
			assertEquals(View.GONE, loading.getVisibility());
			assertEquals(View.VISIBLE, history.getVisibility());
			// Pausing and resuming must restart the loading state, which the second pass checks.
			controller.pause().resume();
		}
	}
}
