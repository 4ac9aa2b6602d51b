/*
 * Holds shared constants: integer result type codes, string keys for Intent extras and
 * SharedPreferences, and two mutable static fields used as process-wide state.
 */
package com.jalvevex.planmall.activity.base;

/**
 * 常量:请求类型码、Intent与SharedPreferences的键、全局状态
 */
public class Constant {
	/** 获取手机验证码成功 */
	public static final int API_GET_PHONE_CODE_SUCCESS = 202;
	/** 找回密码验证码成功 */
	public static final int API_GET_PAY_PWD_PHONE_CODE_SUCCESS = 204;
	/** 删除购物车成功 */
	public static final int API_POST_DEL_SHOP_CART_SUCCESS = 229;
	/** 多图上传完成 */
	public static final int REQUEST_TYPE_UPLOAD_PICS = 234;

	/**
	 * Intent extra keys; sender and receiver must use the same string, so a change here affects
	 * both sides.
	 */
	public static final String CONFIG_INTENT_GOOGS_CATEGORY_ID = "goods_category_id";
	public static final String CONFIG_INTENT_GOOGS_CATEGORY_NAME = "goods_category_name";
	public static final String CONFIG_INTENT_ID = "id";
	public static final String CONFIG_INTENT_IMG = "img";

	/**
	 * CONFIG_IS_LOGIN is the boolean flag that LoginActivity sets and MoreActivity clears.
	 */
	public static final String CONFIG_IS_LOGIN = "is_login";
	public static final String CONFIG_PREFERENCE_BANNER = "banner";
	public static final String CONFIG_PREFERENCE_BANNER_CONTENT = "banner_content";
	public static final String CONFIG_PREFERENCE_BANNER_TYPE = "banner_type";

	/** 手动选择城市后不再随定位改变 */
	public static boolean IS_FIXED_ADDRESS = false;
	/** 当前用户头像 */
	public static String CURRENT_AVATAR = "";
}
