/*
 * Gives the app's folder on external storage as a path string, through one shared instance; the
 * folder is not created here.
 */
package com.jalvevex.planmall.util;

import android.os.Environment;

/** 应用在外部存储上的目录 */
public class FileUtils {
	private static final FileUtils INSTANCE = new FileUtils();

	public static FileUtils getInst() {
		return INSTANCE;
	}

	public String getBasePath() {
		return Environment.getExternalStorageDirectory().getPath() + "/planmall";
	}
}
