/*
 * Prints what the app shows instead of asserting it. It places the device, launches MainActivity,
 * waits for the home products, and then reads the city label, banner count, categories, notices
 * and products from the fragment's fields. It then switches tabs, prints the 我的 header, logs in
 * through MineFragmentTest.logIn and prints the result. Extending Shop starts ShopServer first,
 * and the printed lines go to the console as well as into Shop's request log.
 */
package com.jalvevex.planmall.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalvevex.planmall.R;
import com.jalvevex.planmall.Shop;
import com.jalvevex.planmall.activity.MainActivity;
import com.jalvevex.planmall.activity.user.LoginActivity;
import com.jalvevex.planmall.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start command (not part of the test run): the shop server stand-in plus MainActivity,
 * on a device placed in 合肥市, printing what the home page and the 我的 page show, then logging in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Shop.CityGeocoder.class)
public class StartApp extends Shop {

	@Test
	public void showHomeThenMine() throws Exception {
		Shop.placeDevice("安徽省", "合肥市");

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		IndexFragment index = (IndexFragment) activity.getFragmentManager().getFragments().get(0);
		// Only the product grid is waited on, so the categories and notices are read as they stand
		// at that moment.
		Shop.waitUntil(() -> index.mIndexFavoriteProductGvAdapter.getCount() > 0);
		List<String> categories = new ArrayList<>(), notices = new ArrayList<>(), products = new ArrayList<>();
		// Each loop takes its count from the adapter or view and reads names from the fragment's
		// backing list at the same index.
		for (int i = 0; i < index.mIndexGoodsCategoryGvAdapter.getCount(); i++) {
			categories.add(index.mDataEntities.get(i).getName());
		}
		for (int i = 0; i < index.marqueeView.getChildCount(); i++) {
			notices.add(((TextView) index.marqueeView.getChildAt(i)).getText().toString());
		}
		for (int i = 0; i < index.mIndexFavoriteProductGvAdapter.getCount(); i++) {
			products.add(index.mGoodsCategoryBean.get(i).getName());
		}
		System.out.println("== 首页 ==");
		System.out.println("城市: " + index.top_loc_tv.getText());
		System.out.println("轮播图: " + index.bannerList.size() + " 张");
		System.out.println("分类: " + categories);
		System.out.println("公告: " + notices);
		System.out.println("猜你喜欢: " + products);

		activity.findViewById(R.id.main_tab_mine).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		MineFragment mine = (MineFragment) activity.getFragmentManager().getFragments().get(1);
		System.out.println("== " + mine.top_title_tv.getText() + " ==");
		System.out.println(mine.mineloginTv.getText() + " / " + mine.mine_identityTv.getText());

		// 立即登录 with the stand-in's user, as a user types it in
		mine.mineloginTv.performClick();
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		LoginActivity login = MineFragmentTest.logIn(request, "13800000001", "123456");
		// The login's own result code is passed back, so the header updates as it would after a
		// real return.
		shadowOf(activity).receiveResult(request, shadowOf(login).getResultCode(), null);
		System.out.println("登录后: " + mine.mineloginTv.getText() + " / 头像 "
				+ SharePreferenceUtils.getInstance(login).getUser().getmImage());
	}
}
