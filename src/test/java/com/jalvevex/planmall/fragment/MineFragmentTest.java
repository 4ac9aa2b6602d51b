/*
 * Tests the 我的 fragment of MainActivity with real login traffic to ShopServer. showMine launches
 * the app and switches tabs, logIn drives LoginActivity and waits for the server, and results are
 * handed back to MainActivity by hand with receiveResult. Login state lives in two places the
 * tests check: the user JSON in planmall preferences and the CONFIG_IS_LOGIN flag in the default
 * preferences. getResult is also called directly with crafted JSON to reach each reply branch.
 */
package com.jalvevex.planmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.jalvevex.planmall.R;
import com.jalvevex.planmall.Shop;
import com.jalvevex.planmall.activity.MainActivity;
import com.jalvevex.planmall.activity.address.MyAddressActivity;
import com.jalvevex.planmall.activity.base.Constant;
import com.jalvevex.planmall.activity.mine.CertificationActivity;
import com.jalvevex.planmall.activity.mine.MyCollectActivity;
import com.jalvevex.planmall.activity.mine.PersonDataActivity;
import com.jalvevex.planmall.activity.mine.RecommendSharedActivity;
import com.jalvevex.planmall.activity.more.MoreActivity;
import com.jalvevex.planmall.activity.my_order.MyOrderMenuActivity;
import com.jalvevex.planmall.activity.my_return_goods.MyReturnGoodsMenuActivity;
import com.jalvevex.planmall.activity.recharge.MembershipGradeActivity;
import com.jalvevex.planmall.activity.user.LoginActivity;
import com.jalvevex.planmall.bean.Area;
import com.jalvevex.planmall.bean.EventBean;
import com.jalvevex.planmall.bean.User;
import com.jalvevex.planmall.network.AppClient;
import com.jalvevex.planmall.util.SharePreferenceUtils;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The 我的 page inside MainActivity, against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends Shop {
	/**
	 * Set by showMine; a test that never calls it leaves these null.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity main;
	private MineFragment mine;

	@After
	public void close() {
		// aRefusedLoginStoresNothing never opens MainActivity, so controller can be null here.
		if (controller != null) {
			controller.pause().stop().destroy();
		}
	}

	/** Launches the app, lets the home page's update prompt come and go, then shows the 我的 tab. */
	private void showMine() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		// The 我的 fragment is the second one the manager lists.
		mine = (MineFragment) main.getFragmentManager().getFragments().get(1);
		// The home page raises the update prompt on launch. Dismissing it and resetting the
		// shadow's record means later dialog checks see only this page's dialogs.
		Shop.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		ShadowAlertDialog.reset();
		main.findViewById(R.id.main_tab_mine).performClick();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Fills in LoginActivity and taps 登录; answers the activity once the shop has replied. */
	static LoginActivity logIn(Intent request, String phone, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request).setup().get();
		((EditText) login.findViewById(R.id.login_phone_et)).setText(phone);
		((EditText) login.findViewById(R.id.login_pwd_et)).setText(password);
		// Notes the current log length and toast count, so the wait below reacts only to what this
		// tap produces.
		int requests = Shop.requests().length(), toasts = ShadowToast.shownToastCount();
		login.findViewById(R.id.login_btn).performClick();
		// With a blank field the app toasts and sends nothing, so there is no reply to wait for.
		if (!phone.isEmpty() && !password.isEmpty()) {
			// Done either when the login request is logged and a new toast has appeared, as on a
			// refusal, or when the screen finishes, as on success.
			Shop.waitUntil(() -> Shop.requests().indexOf("user/login", requests) > 0 && ShadowToast.shownToastCount() > toasts
					|| login.isFinishing());
		}
		idle();
		return login;
	}

	private static User logIn() {
		// Logs in with a null intent, outside MainActivity, and returns the user that the login
		// saved.
		assertTrue(logIn(null, "13800000001", "123456").isFinishing());
		return SharePreferenceUtils.getInstance(app()).getUser();
	}

	private void waitForAvatar() {
		// Universal Image Loader loads the avatar off the main thread; a RoundedDrawable appears
		// only once the loaded image has been displayed.
		Shop.waitUntil(() -> mine.imageView.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
	}

	@Test
	public void loggedOutShowsTheLoginPrompt() {
		showMine();
		assertEquals("我的", mine.top_title_tv.getText().toString());
		assertEquals("立即登录", mine.mineloginTv.getText().toString());
		assertEquals("用户身份", mine.mine_identityTv.getText().toString());
		// Logged out, the avatar is the default drawable resource.
		assertEquals(R.drawable.icon_default_avatar, shadowOf(mine.imageView.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void loggingInShowsTheNicknameAndAvatar() {
		showMine();
		mine.mineloginTv.performClick();
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), request.intent.getComponent().getClassName());
		// 133 is the request code the page uses for login, and 136 is the result code login
		// finishes with; these are checked as plain values.
		assertEquals(133, request.requestCode);
		LoginActivity login = logIn(request.intent, "13800000001", "123456");
		assertTrue(login.isFinishing());
		assertEquals(136, shadowOf(login).getResultCode());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean(Constant.CONFIG_IS_LOGIN, false));

		// Robolectric does not deliver the result itself, so the test passes the login's code to
		// MainActivity, and the header then refreshes.
		shadowOf(main).receiveResult(request.intent, 136, null);
		assertEquals("小麦", mine.mineloginTv.getText().toString());
		waitForAvatar();
	}

	/** Empty fields and a wrong password */
	@Test
	public void aRefusedLoginStoresNothing() {
		// Log length before both attempts, so only their requests are searched.
		int requests = Shop.requests().length();
		LoginActivity empty = logIn(null, "13800000001", "");
		assertEquals("请输入手机号和密码!", ShadowToast.getTextOfLatestToast());
		assertFalse(Shop.requests().substring(requests).contains("user/login"));
		assertFalse(empty.isFinishing());

		// This time the wrong password does reach the shop and is refused, and no user is stored.
		LoginActivity wrong = logIn(null, "13800000001", "654321");
		assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(wrong.isFinishing());
		assertNull(SharePreferenceUtils.getInstance(app()).getUser());
	}

	@Test
	public void loggedInShowsTheUsersInfo() {
		// Logging in before launch means the page starts with a stored user.
		logIn();
		showMine();
		Shop.waitUntil(() -> mine.mineloginTv.getText().toString().equals("小麦"));
		assertEquals("普通会员", mine.mine_identityTv.getText().toString());
		assertEquals(AppClient.BASE_URL + "files/avatar.png", Constant.CURRENT_AVATAR);
		waitForAvatar();
		// A reply for code 224 whose login_status is an empty object leaves the identity label
		// blank.
		mine.getResult("{\"code\":\"000\",\"data\":{\"nickname\":\"小麦\",\"login_status\":{},\"avatar\":\"\"}}", 224);
		assertEquals("", mine.mine_identityTv.getText().toString());
		mine.getResult(null, 405);
		assertEquals("数据解析异常!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void eachRowOpensItsScreenWhenLoggedIn() {
		logIn();
		showMine();
		// rows and screens are parallel arrays: clicking rows[i] must start screens[i], and the
		// avatar row opens the profile screen.
		int[] rows = {R.id.imageView, R.id.rl_mine1_share, R.id.rl_mine2_recommend, R.id.rl_mine3_address,
				R.id.rl_mine5_order, R.id.rl_mine5_my_return_goods, R.id.rl_mine6_collect, R.id.rl_mine7_setting_info};
		Class<?>[] screens = {PersonDataActivity.class, RecommendSharedActivity.class, MembershipGradeActivity.class,
				MyAddressActivity.class, MyOrderMenuActivity.class, MyReturnGoodsMenuActivity.class,
				MyCollectActivity.class, MoreActivity.class};
		for (int i = 0; i < rows.length; i++) {
			main.findViewById(rows[i]).performClick();
			idle();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// start caused by its own click.
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** Logged out, checkLogin refuses and opens the login screen */
	@Test
	public void aRowTappedLoggedOutOpensLogin() {
		showMine();
		main.findViewById(R.id.rl_mine6_collect).performClick();
		idle();
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Only the login screen starts; the collect screen is never queued.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void loggingOutInSettingsBringsBackTheLoginPrompt() {
		logIn();
		showMine();
		main.findViewById(R.id.rl_mine7_setting_info).performClick();
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		// Settings is started for a result with request code 145, and it finishes with the same
		// code after logout.
		assertEquals(145, request.requestCode);
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class, request.intent).setup().get();
		more.findViewById(R.id.more_logout_btn).performClick();
		// Polls the looper until the settings screen finishes after the logout tap.
		Shop.waitUntil(more::isFinishing);
		assertEquals(145, shadowOf(more).getResultCode());
		assertNull(SharePreferenceUtils.getInstance(app()).getUser());
		// Logout removes the flag entirely rather than setting it to false.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app()).contains(Constant.CONFIG_IS_LOGIN));

		shadowOf(main).receiveResult(request.intent, 145, null);
		assertEquals("立即登录", mine.mineloginTv.getText().toString());
	}

	/** The event reloads the header only while the page is shown */
	@Test
	public void theRefreshEventReloadsTheShownHeader() {
		showMine();
		// The page is already shown when the login happens, so only the event can bring the
		// nickname into the header.
		logIn();
		EventBus.getDefault().post(new EventBean("EVENT_REFRESH_UI"));
		Shop.waitUntil(() -> mine.mineloginTv.getText().toString().equals("小麦"));

		// The home tab hides this page. The user is then cleared and the event posted again; the
		// header keeping 小麦 shows that a hidden page does not reload.
		main.findViewById(R.id.main_tab_index).performClick();
		idle();
		SharePreferenceUtils.getInstance(app()).clearUser();
		EventBus.getDefault().post(new EventBean("EVENT_REFRESH_UI"));
		idle();
		assertEquals("小麦", mine.mineloginTv.getText().toString());
	}

	@Test
	public void joiningTheBlacklistLogsOut() {
		logIn();
		// An area is saved first so the blacklist path can be seen clearing it along with the
		// user.
		SharePreferenceUtils.getInstance(app()).saveArea(new Area("1", "合肥市"));
		showMine();
		Shop.waitUntil(() -> mine.mineloginTv.getText().toString().equals("小麦"));
		// Calls the blacklist handler directly rather than through a server reply.
		mine.hasjoinBlacklist();
		assertNull(SharePreferenceUtils.getInstance(app()).getUser());
		assertNull(SharePreferenceUtils.getInstance(app()).getArea());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app()).contains(Constant.CONFIG_IS_LOGIN));
		assertEquals("立即登录", mine.mineloginTv.getText().toString());
	}

	/** The shop's answer for the user */
	@Test
	public void anApprovedCertificationShowsTheSuccessDialog() {
		User user = logIn();
		showMine();
		// Asks the shop directly with the saved user's id and token, with the fragment as the
		// callback that receives the reply.
		AppClient.postCertificationStatus(user.getmId(), user.getmToken(), mine);
		Shop.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("实名认证", shadowOf(dialog).getTitle().toString());
		assertEquals("实名信息已核实", shadowOf(dialog).getMessage().toString());
	}

	/** Every outcome of the status reply */
	@Test
	public void certificationOutcomes() {
		showMine();
		// A status reply template whose two slots take the status and the reason; 274 is the code
		// under which the fragment reads it.
		String status = "{\"code\":\"000\",\"data\":{\"status\":\"%s\",\"reason\":\"%s\"}}";
		mine.getResult(String.format(status, "待审核", "资料已提交"), 274);
		assertEquals("实名认证", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals("资料已提交", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		mine.getResult(String.format(status, "审核不通过", "照片不清晰"), 274);
		AlertDialog rejected = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("审核不通过", shadowOf(rejected).getTitle().toString());
		assertEquals("照片不清晰", shadowOf(rejected).getMessage().toString());
		// The rejection dialog's positive button leads to the certification screen.
		rejected.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(CertificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// With 未认证, the certification screen starts straight from the reply.
		mine.getResult(String.format(status, "未认证", ""), 274);
		assertEquals(CertificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// A reply with code 003 and empty data also starts the certification screen.
		mine.getResult("{\"code\":\"003\",\"msg\":\"登录已失效,请重新登录\",\"data\":\"\"}", 274);
		assertEquals(CertificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// Remembering the latest dialog lets the checks below prove that a reply with no code
		// shows no new dialog and starts nothing.
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		mine.getResult("{\"msg\":\"\"}", 274);
		assertNull(shadowOf(main).getNextStartedActivity());
		assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
	}
}
