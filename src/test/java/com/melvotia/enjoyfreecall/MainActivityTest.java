package com.melvotia.enjoyfreecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsFourTabsAndTheDialerPage() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);

		assertEquals(4, activity.getActionBar().getTabCount());
		assertEquals(0, activity.getActionBar().getSelectedNavigationIndex());
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(0, pager.getCurrentItem());
		assertTrue(pager.findViewById(R.id.tv_number).isShown());
	}
}
