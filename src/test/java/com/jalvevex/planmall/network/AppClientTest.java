/*
 * Runs AppClient's GET, POST, upload and batch-image calls against the server at
 * AppClient.BASE_URL and checks the type code, the reply text and, through Shop.requests(), the
 * form that each call sent. One shared callback records each reply's text and type in two parallel
 * lists. reply() blocks until the type list grows, so a test issues one call and then waits for
 * its reply before the next call. login() supplies the token that the later calls send as
 * lt-token.
 */
package com.jalvevex.planmall.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.os.Looper;

import com.jalvevex.planmall.Shop;
import com.jalvevex.planmall.activity.base.Constant;
import com.jalvevex.planmall.activity.interfaces.GetResultCallBack;
import com.jalvevex.planmall.bean.CountBean;
import com.jalvevex.planmall.bean.ImgBean;
import com.jalvevex.planmall.util.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppClientTest extends Shop {
	private static final String ROTATED = "src/test/resources/images/rotated.jpg"; // 800x400, EXIF: turn 90°
	private static final String SMALL = "src/test/resources/images/small.jpg"; // 200x100
	private final List<String> results = new ArrayList<>();
	private final List<Integer> types = new ArrayList<>();
	/**
	 * Asserts that replies arrive on the main looper; results and types gain one entry per reply,
	 * so equal indexes belong to the same reply.
	 */
	private final GetResultCallBack callback = (result, type) -> {
		assertSame(Looper.getMainLooper(), Looper.myLooper());
		results.add(result);
		types.add(type);
	};

	/** Waits for the next reply and answers its type. */
	private int reply() {
		// The size is taken before waiting, so the method returns the first reply that lands after
		// this point.
		int count = types.size();
		Shop.waitUntil(() -> types.size() > count);
		return types.get(count);
	}

	private String last() {
		// Only meaningful right after reply(), when the newest entry is the reply just awaited.
		return results.get(results.size() - 1);
	}

	private String login() throws Exception {
		AppClient.postPasswordLogin("13800000001", "123456", callback);
		assertEquals(286, reply());
		// The token comes from the login reply's data and is valid only until postUserLogOut is
		// called with it.
		return new JSONObject(last()).getJSONObject("data").getString("token");
	}

	@Test
	public void getCallsAnswerOnTheMainThreadWithTheirType() {
		List<Integer> cities = new ArrayList<>();
		// Cities use their own callback, so their reply stays out of results and types and cannot
		// be mistaken for the banner reply that reply() awaits.
		AppClient.getCitysList((result, type) -> cities.add(type));
		AppClient.getBannerList(callback);
		assertEquals(206, reply());
		Shop.waitUntil(() -> !cities.isEmpty());
		assertEquals(Arrays.asList(205), cities);
		// Page 2 of size 5 covers goods 5 to 9 (zero-based) of 12, so the reply holds one product
		// from that range and leaves out one from outside it, while totalRecord still counts all
		// 12.
		AppClient.getGuessLikeList(2, 5, "loadMore", callback);
		assertEquals(287, reply());
		assertTrue(last(), last().contains("\"totalRecord\":12") && last().contains("宣城笋干") && !last().contains("砀山梨"));
		AppClient.getWithCheck(AppClient.BASE_URL + "common/citys?", 205);
		assertEquals(205, reply());
		// With the bad token, the checked call answers 405 instead of 224, while the unchecked
		// call below passes 224 through.
		AppClient.getWithCheck(AppClient.BASE_URL + "user/personInfo?lt-id=1&lt-token=none", 224);
		assertEquals(405, reply());
		AppClient.getWithOutCheck(AppClient.BASE_URL + "user/personInfo?lt-id=1&lt-token=none", 224);
		assertEquals(224, reply());
		// Replacing "plan_app/" with "missing" leaves a path the server does not serve, and the
		// call answers 404.
		AppClient.get(AppClient.BASE_URL.replace("plan_app/", "missing"), 224);
		assertEquals(404, reply());
	}

	@Test
	public void postCallsSendTheFormAndCheckTheCode() throws Exception {
		String token = login();
		AppClient.postUpdateGoodsNum("1", token, Arrays.asList(new CountBean("7", "2")), callback);
		// The server has no cart/updateGoodsNum route, so its reply code is not "000" and the call
		// answers 405.
		assertEquals(405, reply());
		// The server logs fields sorted by name, so the expected text lists them alphabetically,
		// with the CountBean list sent as JSON.
		assertTrue(Shop.requests().contains("POST /plan_app/cart/updateGoodsNum {lt-id=1, lt-token=" + token
				+ ", num_info=[{\"cart_id\":\"7\",\"num\":\"2\"}]}"));
		AppClient.postUserLogOut("1", token, callback);
		assertEquals(231, reply());
		assertTrue(last(), last().contains("\"data\":\"\""));
		// The logout above invalidated the token, so the server answers code "003", yet the type
		// stays 274: this call does not swap a failed code for 405.
		AppClient.postCertificationStatus("1", token, callback);
		assertEquals(274, reply());
		assertEquals("003", new JSONObject(last()).getString("code"));
		AppClient.postForgetPwd("13800000001", "654321", "1234", callback);
		assertEquals(405, reply());
		assertTrue(Shop.requests().contains("POST /plan_app/user/getBackPwd {mobile=13800000001, newpwd=654321, vercode=1234}"));
		AppClient.postUserRegister("小麦", "123456", "13800000002", "5678", "13800000001", callback);
		assertEquals(405, reply());
		// The server's log masks the password field as ***.
		assertTrue(Shop.requests().contains("POST /plan_app/user/signup {inviter_mobile=13800000001, mobile=13800000002,"
				+ " password=***, username=小麦, vercode=5678}"));
	}

	@Test
	public void uploadsSendTheFileWithItsFields() throws Exception {
		String token = login();
		AppClient.postUploadAvator("1", token, SMALL, RuntimeEnvironment.getApplication(), callback);
		assertEquals(221, reply());
		// The data is the full URL of the stored upload; reading it back yields SMALL's exact
		// bytes, so the avatar is sent unaltered.
		try (InputStream stored = new URL(new JSONObject(last()).getString("data")).openStream()) {
			assertArrayEquals(Files.readAllBytes(new File(SMALL).toPath()), stored.readAllBytes());
		}
		AppClient.postUploadPicture("1", token, SMALL, "refund", RuntimeEnvironment.getApplication(), callback);
		assertEquals(269, reply());
		assertTrue(Shop.requests().contains("POST /plan_app/upload/upload {directory=refund, lt-id=1, lt-token=" + token
				+ "} file=small.jpg"));
	}

	/** Uploads the images as one batch and waits for the final callback. */
	private static ImgBean upload(AppClient client, String token, String... images) {
		// A one-element array lets the lambda hand the bean out; a non-null value marks the
		// batch's final callback.
		ImgBean[] uploaded = new ImgBean[1];
		client.uploadImgs("1", token, Arrays.asList(images), "order", RuntimeEnvironment.getApplication(), (bean, type) -> {
			assertEquals(Constant.REQUEST_TYPE_UPLOAD_PICS, type);
			uploaded[0] = bean;
		});
		Shop.waitUntil(() -> uploaded[0] != null);
		return uploaded[0];
	}

	@Test
	public void uploadImgsSendsEachImageUprightAndScaled() throws Exception {
		String token = login();
		AppClient client = AppClient.getInstance();
		ImgBean uploaded = upload(client, token, ROTATED, SMALL);
		assertEquals(2, uploaded.getData().size());
		assertTrue(uploaded.getData().get(1).getData().startsWith(AppClient.BASE_URL + "uploads/"));
		List<String> sizes = new ArrayList<>();
		// Lists the processed copies that were written under Download. listFiles gives no fixed
		// order, hence the sort below, and only this test's two files are expected there.
		for (File saved : new File(FileUtils.getInst().getBasePath(), "Download").listFiles()) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(saved.getPath(), options);
			sizes.add(options.outWidth + "x" + options.outHeight);
		}
		sizes.sort(null);
		// SMALL stays 200x100, while ROTATED (800x400, turned 90°) is saved upright as 600 tall
		// and scaled to 300x600.
		assertEquals(Arrays.asList("200x100", "300x600"), sizes);
		assertEquals(2, upload(client, token, SMALL, SMALL).getData().size());
		// With the token "none", the final callback still arrives, but with no uploaded entries.
		assertEquals(0, upload(client, "none", SMALL, SMALL).getData().size());
	}

	@Test
	public void isParseAcceptsOnlyCode000() {
		assertTrue(AppClient.isParse("{\"code\":\"000\",\"data\":\"\"}"));
		assertFalse(AppClient.isParse("{\"code\":\"002\",\"msg\":\"手机号或密码错误\"}"));
		// A reply without code, or text that is not JSON, gives false rather than an exception.
		assertFalse(AppClient.isParse("{\"data\":\"\"}"));
		assertFalse(AppClient.isParse("<html>"));
	}
}
