/*
 * Writes and removes single values in the app's default SharedPreferences. Each call commits with
 * apply, so the in-memory value changes at once and the disk write happens later.
 */
package com.jalvevex.planmall.util;

import android.content.Context;
import android.preference.PreferenceManager;

/** 默认SharedPreferences的读写 */
public class PreferenceUtil {
	public static void putSharePreference(Context context, String key, String value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
	}

	public static void putBooleanSharePreference(Context context, String key, boolean value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
	}

	/**
	 * Removes the key whatever type its value has, so it works for string keys too.
	 */
	public static void clearBooleanSharePreference(Context context, String key) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
	}
}
