/*
 * Robolectric tests of MainActivity's navigation and promo. Tabs and pager must stay in step both
 * ways, and the promo view must animate and open a link when clicked.
 */
package com.melvotia.enjoyfreecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private ViewPager pager;

	@Before
	public void startApp() {
		activity = Robolectric.setupActivity(MainActivity.class);
		pager = (ViewPager) activity.findViewById(R.id.pager);
	}

	@Test
	public void startShowsFourTabsAndTheDialerPage() {
		assertEquals(4, activity.getActionBar().getTabCount());
		assertEquals(0, activity.getActionBar().getSelectedNavigationIndex());
		assertEquals(0, pager.getCurrentItem());
		// isShown also needs every ancestor to be visible, so this confirms the dialer page is on
		// screen.
		assertTrue(pager.findViewById(R.id.tv_number).isShown());
	}

	@Test
	public void tabsAndPagerStayInStep() {
		ActionBar actionBar = activity.getActionBar();
		// Includes the compose tab 3 and a return to 0, so tab-to-pager is checked in every
		// position.
		for (int i : new int[] {1, 2, 3, 0}) {
			actionBar.selectTab(actionBar.getTabAt(i));
			assertEquals(i, pager.getCurrentItem());
		}
		// The reverse direction: moving the pager must move the selected tab.
		for (int i : new int[] {3, 1}) {
			pager.setCurrentItem(i);
			assertEquals(i, actionBar.getSelectedNavigationIndex());
		}
	}

	@Test
	public void promoBlinksOrZoomsAndOpensItsLink() {
		Animation animation = activity.findViewById(R.id.tv_active).getAnimation();
		// Either animation passes, so the activity may pick either one.
		assertTrue(animation instanceof AlphaAnimation || animation instanceof ScaleAnimation);
		assertEquals(Animation.REVERSE, animation.getRepeatMode());

		activity.findViewById(R.id.tv_active).performClick();
		// Robolectric records the intent instead of starting an activity, so it can be read back
		// here.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://promo.dialapp.example"), started.getData());
	}
}
