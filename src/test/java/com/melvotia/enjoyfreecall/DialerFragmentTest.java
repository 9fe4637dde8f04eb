/*
 * Robolectric tests of the dialer keypad: clicks on key views build the number shown in tv_number.
 */
package com.melvotia.enjoyfreecall;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialerFragmentTest {

	private MainActivity activity;

	@Before
	public void startApp() {
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	/**
	 * Clicks each id in the given order and returns the shown number, so later calls keep working
	 * on the same text.
	 */
	private String press(int... ids) {
		for (int id : ids) {
			activity.findViewById(id).performClick();
		}
		return ((TextView) activity.findViewById(R.id.tv_number)).getText().toString();
	}

	@Test
	public void keysAppendDigitsStarAndHashAndDeleteRemovesTheLast() {
		// Keys 10 and 11 produce star and hash.
		assertEquals("0123456789*#", press(R.id.iv_num_0, R.id.iv_num_1, R.id.iv_num_2, R.id.iv_num_3,
				R.id.iv_num_4, R.id.iv_num_5, R.id.iv_num_6, R.id.iv_num_7, R.id.iv_num_8,
				R.id.iv_num_9, R.id.iv_num_10, R.id.iv_num_11));
		assertEquals("0123456789*", press(R.id.iv_delete));
	}

	@Test
	public void deleteOnAnEmptyNumberLeavesItEmpty() {
		// A digit still appends afterwards, so deleting on an empty number left it usable.
		assertEquals("", press(R.id.iv_delete, R.id.iv_delete));
		assertEquals("7", press(R.id.iv_num_7));
	}
}
