/*
 * Stores the logged-in user, the chosen area and a located area as Gson JSON strings in the
 * private "planmall" preferences file. Each getInstance call builds a new wrapper, but every
 * wrapper reads the same file, so a save through one is seen by any other. Getters return null
 * when the key is absent, because Gson turns a null string into null.
 */
package com.jalvevex.planmall.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalvevex.planmall.bean.Area;
import com.jalvevex.planmall.bean.AreaLimited;
import com.jalvevex.planmall.bean.User;

/** 用户、城市、定位地址的保存 */
public class SharePreferenceUtils {
	private static final String KEY_USER = "user";
	private static final String KEY_AREA = "area";
	private static final String KEY_AREA_LIMITED = "area_limited";
	private final SharedPreferences mPreferences;
	private final Gson mGson = new Gson();

	private SharePreferenceUtils(Context context) {
		mPreferences = context.getSharedPreferences("planmall", Context.MODE_PRIVATE);
	}

	public static SharePreferenceUtils getInstance(Context context) {
		return new SharePreferenceUtils(context);
	}

	public void saveUser(User user) {
		mPreferences.edit().putString(KEY_USER, mGson.toJson(user)).apply();
	}

	public User getUser() {
		return mGson.fromJson(mPreferences.getString(KEY_USER, null), User.class);
	}

	public void clearUser() {
		mPreferences.edit().remove(KEY_USER).apply();
	}

	public void saveArea(Area area) {
		mPreferences.edit().putString(KEY_AREA, mGson.toJson(area)).apply();
	}

	public Area getArea() {
		return mGson.fromJson(mPreferences.getString(KEY_AREA, null), Area.class);
	}

	public void saveAreaLimited(AreaLimited area) {
		mPreferences.edit().putString(KEY_AREA_LIMITED, mGson.toJson(area)).apply();
	}

	/** 清除所选城市和定位地址 */
	public void clearAddress() {
		// Both keys go in one edit, so a single apply drops the city and the located address
		// together.
		mPreferences.edit().remove(KEY_AREA).remove(KEY_AREA_LIMITED).apply();
	}
}
