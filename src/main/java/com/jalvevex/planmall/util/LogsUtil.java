/*
 * Writes error messages to the Android log under one fixed tag.
 */
package com.jalvevex.planmall.util;

import android.util.Log;

public class LogsUtil {
	private static final String TAG = "planmall";

	public static void error(String msg) {
		Log.e(TAG, msg);
	}
}
