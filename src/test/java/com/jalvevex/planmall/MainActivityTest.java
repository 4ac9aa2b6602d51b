/*
 * Launches MainActivity through setup and checks its tab switching: the home fragment starts shown
 * and visible to the user, and the 我的 fragment starts hidden. A click on the 我的 tab swaps them.
 * Extending Shop starts the shop server before the class runs.
 */
package com.jalvevex.planmall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.widget.TextView;

import com.jalvevex.planmall.activity.MainActivity;
import com.jalvevex.planmall.fragment.IndexFragment;
import com.jalvevex.planmall.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Shop {
	/** The launcher shows the home page, and the 我的 tab shows the logged-out 我的 page instead. */
	@Test
	public void startsOnHomeAndSwitchesToMine() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The fragments are found by type, not position, so the test does not depend on the order
		// they were added.
		Fragment index = null, mine = null;
		for (Fragment fragment : activity.getFragmentManager().getFragments()) {
			if (fragment instanceof IndexFragment) index = fragment;
			if (fragment instanceof MineFragment) mine = fragment;
		}
		assertFalse(index.isHidden());
		assertTrue(index.getUserVisibleHint());
		assertTrue(mine.isHidden());
		assertFalse(mine.getUserVisibleHint());

		activity.findViewById(R.id.main_tab_mine).performClick();
		// Idling the main looper runs any work the click posted, such as a committed fragment
		// transaction, before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(index.isHidden());
		assertFalse(mine.isHidden());
		assertTrue(mine.getUserVisibleHint());
		TextView login = activity.findViewById(R.id.mineloginTv);
		// With no saved user, the label shows the login prompt text.
		assertTrue(login.getText().toString().equals("立即登录"));
	}
}
