/*
 * Feeds the tab pager: getItem builds a new page Fragment for each index it is asked for, and
 * getCount fixes the page count at four.
 */
package com.melvotia.enjoyfreecall;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The four pages in tab order: dialer 0, history 1, favourite 2, compose 3. Compose has no screen
 * of its own, so its page is an empty Fragment.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

	public TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		switch (index) {
		case 0:
			return new DialerFragment();
		case 1:
			return new HistoryFragment();
		case 2:
			return new FavoriteFragment();
		// Index 3 lands here, as would any other index, so only getCount limits the pages.
		default:
			return new Fragment();
		}
	}

	@Override
	public int getCount() {
		return 4;
	}
}
