/*
 * Drives the home fragment inside MainActivity against ShopServer, placing the device with
 * Shop.placeDevice and waiting on the main looper with Shop.waitUntil. Each test opens a fresh
 * activity through open or openIn, which also captures the first fragment as index, and close
 * tears the activity down afterwards. Assertions read the fragment's fields directly, as well as
 * the two preference files the app writes: the private planmall file and the default one.
 */
package com.jalvevex.planmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvevex.planmall.R;
import com.jalvevex.planmall.Shop;
import com.jalvevex.planmall.activity.MainActivity;
import com.jalvevex.planmall.activity.base.Constant;
import com.jalvevex.planmall.activity.base.IntentBundleKey;
import com.jalvevex.planmall.activity.goods.GoodsDetailActivity;
import com.jalvevex.planmall.activity.goods.GoodsListActivity;
import com.jalvevex.planmall.activity.goods.GuessLikeActivity;
import com.jalvevex.planmall.activity.location.CitySelectActivity;
import com.jalvevex.planmall.activity.news.CompanyInfoActivity;
import com.jalvevex.planmall.activity.search.SearchGoodsActivity;
import com.jalvevex.planmall.network.AppClient;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The home page inside MainActivity, against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Shop.CityGeocoder.class)
public class IndexFragmentTest extends Shop {
	/**
	 * Kept so close can pause, stop and destroy the activity after each test, and so a test can
	 * pause or resume it.
	 */
	private ActivityController<MainActivity> controller;
	private IndexFragment index;

	@Before
	public void notFixed() {
		// The flag is static and outlives a test, so a test that sets it, such as
		// aPickedCityComesBackAndFixesTheAddress, would otherwise carry it into the next one.
		Constant.IS_FIXED_ADDRESS = false;
	}

	@After
	public void close() {
		// Every test calls open or openIn, so controller is set by the time this runs.
		controller.pause().stop().destroy();
	}

	private MainActivity open() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		// The home fragment is taken to be the first fragment the manager lists.
		index = (IndexFragment) controller.get().getFragmentManager().getFragments().get(0);
		return controller.get();
	}

	/** Opens on a device in the given city and waits for the first page of products and the city list. */
	private MainActivity openIn(String province, String city) {
		Shop.placeDevice(province, city);
		MainActivity activity = open();
		// Waits until the product grid has items and the area key in planmall is non-empty, so
		// each test starts with both loaded.
		Shop.waitUntil(() -> index.mIndexFavoriteProductGvAdapter.getCount() > 0 && !saved("area").isEmpty());
		return activity;
	}

	private static String saved(String key) {
		// Reads the private planmall file that SharePreferenceUtils writes, and returns an empty
		// string when the key is absent.
		return RuntimeEnvironment.getApplication().getSharedPreferences("planmall", Context.MODE_PRIVATE).getString(key, "");
	}

	private static String preference(String key) {
		// Reads the default preferences that PreferenceUtil writes, and returns an empty string
		// when the key is absent.
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, "");
	}

	private static Intent nextStarted(Activity activity, Class<?> expected) {
		// Idles first so that any start posted by a click has happened. getNextStartedActivity
		// also removes the intent from the queue, so each call sees the next one.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * Sends a down, move and up gesture at x 100 into the pull-to-refresh view, all with one
	 * timestamp. Going from 100 to 300 drags the finger downward; going from 300 to 100 drags it
	 * upward.
	 */
	private void pull(float from, float to) {
		long time = SystemClock.uptimeMillis();
		for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
			// Only the down event sits at from; the move and up events both sit at to.
			float y = action == MotionEvent.ACTION_DOWN ? from : to;
			index.mPullRefreshScrollView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100, y, 0));
		}
	}

	@Test
	public void opensWithTheLocatedCityAndTheShopsContent() {
		openIn("安徽省", "合肥市");
		assertEquals("合肥市", index.top_loc_tv.getText().toString());
		assertTrue(saved("area_limited").contains("安徽省"));
		assertTrue(saved("area").contains("合肥市"));
		assertEquals(3, index.bannerList.size());
		assertEquals(AppClient.BASE_URL + "files/banner1.png", index.bannerList.get(0));
		// Banner ids and types are cached as values each followed by #, so the three entries 1, 2
		// and 3 give 1#2#3#.
		assertEquals("1#2#3#", preference(Constant.CONFIG_PREFERENCE_BANNER));
		assertEquals("1#0#1#", preference(Constant.CONFIG_PREFERENCE_BANNER_TYPE));
		assertEquals(4, index.mIndexGoodsCategoryGvAdapter.getCount());
		assertEquals("新鲜水果", index.mDataEntities.get(0).getName());
		assertEquals(3, index.marqueeView.getChildCount());
		assertEquals("本周水果八折", ((TextView) index.marqueeView.getChildAt(0)).getText().toString());
		// The first guess-you-like page holds ten products, matching size=10 in the request.
		assertEquals(10, index.mIndexFavoriteProductGvAdapter.getCount());
		assertEquals("砀山梨", index.mGoodsCategoryBean.get(0).getName());
	}

	/** A located city that the shop does not serve */
	@Test
	public void anUnservedCityIsToldAndTheFirstServedCitySaved() {
		openIn("江苏省", "苏州市");
		// The shop does not serve 苏州市, so a toast reports it. The top label keeps the located
		// city, while the saved area falls back to 合肥市.
		Shop.waitUntil(() -> ShadowToast.showedToast("当前城市尚未开通服务!"));
		assertTrue(saved("area").contains("合肥市"));
		assertEquals("苏州市", index.top_loc_tv.getText().toString());
	}

	/** No fix */
	@Test
	public void withoutAFixTheCityIsHefeiAndTheContentLoads() {
		// No placeDevice call here, so no GPS fix is simulated.
		open();
		Shop.waitUntil(() -> index.mIndexFavoriteProductGvAdapter.getCount() > 0 && !saved("area").isEmpty());
		assertEquals("合肥市", index.top_loc_tv.getText().toString());
		assertTrue(saved("area").contains("合肥市"));
		assertEquals(4, index.mIndexGoodsCategoryGvAdapter.getCount());
		// A null reply for code 405 must produce the parse-error toast.
		index.getResult(null, 405);
		assertEquals("数据解析异常!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pullingDownReloadsAndPullingUpAppendsTheNextPage() {
		openIn("安徽省", "合肥市");
		// Remembers how much the shop has logged, so later lookups only count requests made after
		// this point.
		int requests = Shop.requests().length();
		// Emptying the grid first means a count of 10 can only come from the pull-down reload.
		index.mIndexFavoriteProductGvAdapter.clearAll();
		pull(100, 300);
		Shop.waitUntil(() -> index.mIndexFavoriteProductGvAdapter.getCount() == 10);
		// indexOf starts at the remembered length, so only a user/imgs request sent by this
		// refresh matches.
		assertTrue(Shop.requests().indexOf("user/imgs", requests) > 0);

		ScrollView scrollView = (ScrollView) index.mPullRefreshScrollView.getChildAt(0);
		// Scrolling the inner ScrollView to its bottom makes the upward pull load the next page
		// rather than refresh.
		scrollView.scrollTo(0, scrollView.getChildAt(0).getHeight());
		pull(300, 100);
		// Page 2 adds two products, 10 + 2 = 12, so index 11 is page 2's last item.
		Shop.waitUntil(() -> index.mIndexFavoriteProductGvAdapter.getCount() == 12);
		assertTrue(Shop.requests().contains("goods/guessYouLike {pageNo=2, size=10}"));
		assertEquals("三河米饺", index.mGoodsCategoryBean.get(11).getName());

		// Advances the looper clock so delayed work from the last pull runs before the next
		// gesture.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		pull(300, 100);
		// A further upward pull after the short page toasts that there is no more data and leaves
		// the 12 items as they are.
		assertEquals("无更多数据!", ShadowToast.getTextOfLatestToast());
		assertEquals(12, index.mIndexFavoriteProductGvAdapter.getCount());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		scrollView.scrollTo(0, 0);
		pull(100, 300);
		// Waiting for any count other than 12 catches the reset: the pull-down replaces the list
		// with page 1, which brings it back to 10.
		Shop.waitUntil(() -> index.mIndexFavoriteProductGvAdapter.getCount() != 12);
		assertEquals(10, index.mIndexFavoriteProductGvAdapter.getCount());
		assertEquals("砀山梨", index.mGoodsCategoryBean.get(0).getName());
	}

	@Test
	public void tappingACategoryOpensItsGoodsList() {
		MainActivity activity = openIn("安徽省", "合肥市");
		// Builds the view for position 1 directly and clicks it, so the grid does not need a
		// layout pass.
		index.mIndexGoodsCategoryGvAdapter.getView(1, null, index.index_goods_category_gv).performClick();
		Intent intent = nextStarted(activity, GoodsListActivity.class);
		// Position 1 carries category id 12 from the shop's data, and the list screen built from
		// that intent titles itself 时令蔬菜.
		assertEquals("12", intent.getStringExtra(Constant.CONFIG_INTENT_GOOGS_CATEGORY_ID));
		Activity list = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
		assertEquals("时令蔬菜", list.getTitle().toString());
	}

	@Test
	public void tappingAProductOpensItsDetail() {
		MainActivity activity = openIn("安徽省", "合肥市");
		index.mIndexFavoriteProductGvAdapter.getView(2, null, index.index_favorite_product_lv).performClick();
		Intent intent = nextStarted(activity, GoodsDetailActivity.class);
		// The detail intent carries the product image as a full URL under BASE_URL.
		assertEquals(AppClient.BASE_URL + "files/goods.png", intent.getStringExtra(Constant.CONFIG_INTENT_IMG));
		Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
		assertEquals("3", ((TextView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0)).getText());
	}

	@Test
	public void companyInfoNoticesMoreAndSearchOpenTheirScreens() {
		MainActivity activity = openIn("安徽省", "合肥市");
		activity.findViewById(R.id.company_info_ll).performClick();
		nextStarted(activity, CompanyInfoActivity.class);
		// The marquee's second notice opens the same screen as the company info row.
		index.marqueeView.getChildAt(1).performClick();
		nextStarted(activity, CompanyInfoActivity.class);
		activity.findViewById(R.id.index_more_product).performClick();
		nextStarted(activity, GuessLikeActivity.class);
		activity.findViewById(R.id.mine1_title_rl).performClick();
		nextStarted(activity, SearchGoodsActivity.class);
	}

	@Test
	public void aPickedCityComesBackAndFixesTheAddress() {
		MainActivity activity = openIn("安徽省", "合肥市");
		activity.findViewById(R.id.top_loc_rl).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The city picker is started for a result, so its intent sits in the for-result queue, not
		// the plain one.
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(CitySelectActivity.class.getName(), request.getComponent().getClassName());

		CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, request).setup().get();
		Shop.waitUntil(() -> cities.getListAdapter() != null);
		// performItemClick with a null view is enough to reach the list's item listener for
		// position 1.
		cities.getListView().performItemClick(null, 1, 1);
		assertTrue(cities.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
		assertEquals("南京市", shadowOf(cities).getResultIntent().getStringExtra(IntentBundleKey.LOCCITY));
		assertTrue(saved("area").contains("南京市"));

		// Robolectric does not pass results between activities, so the picker's result is handed
		// to MainActivity by hand.
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
		assertTrue(Constant.IS_FIXED_ADDRESS);
		assertEquals("南京市", index.top_loc_tv.getText().toString());
		// Moves the device to 苏州市 and restarts location. With the address fixed, the new fix must
		// reload the products but keep the picked city on the label and in storage.
		Shop.placeDevice("江苏省", "苏州市");
		index.mIndexFavoriteProductGvAdapter.clearAll();
		index.mLocationClient.start();
		Shop.waitUntil(() -> index.mIndexFavoriteProductGvAdapter.getCount() == 10);
		assertEquals("南京市", index.top_loc_tv.getText().toString());
		assertTrue(saved("area").contains("南京市"));
	}

	@Test
	public void aNewerVersionBringsUpThePromptAndDownloadsTheApk() {
		openIn("安徽省", "合肥市");
		Shop.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		// The upgrade check sends the installed version code, which is 1 by default here, and the
		// shop answers with a newer version.
		assertTrue(Shop.requests().contains("system/upgrade {version_code=1}"));
		assertTrue(shadowOf(prompt).getMessage().toString().contains("首页新增公告"));
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(1, shadowOf(downloads).getRequestCount());
		// Exactly one download is enqueued, and it fetches the apk under BASE_URL.
		assertEquals(AppClient.BASE_URL + "files/planmall.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
	}

	/** The installed version is the latest */
	@Test
	public void noNewerVersionNoPrompt() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The installed versionCode is raised to 2 before launch, so the shop's reply offers no
		// newer version.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
		openIn("安徽省", "合肥市");
		assertTrue(Shop.requests().contains("system/upgrade {version_code=2}"));
		// A real sleep gives the upgrade reply time to arrive before the looper is drained; no
		// dialog may follow.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void theBannerTurnsEveryThreeSecondsWhileResumed() {
		openIn("安徽省", "合肥市");
		// Banner turning runs on the main looper clock: 3 s moves it from page 0 to 1, and 6 s
		// while paused move nothing.
		assertEquals(0, index.convenientBanner.getCurrentItem());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(1, index.convenientBanner.getCurrentItem());
		controller.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals(1, index.convenientBanner.getCurrentItem());
		// Resumed so the activity is back in the state close expects before it pauses it.
		controller.resume();
	}
}
