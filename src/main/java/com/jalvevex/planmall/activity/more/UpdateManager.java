/*
 * Shows a dialog announcing a new version, with the version in the title and the comment as the
 * message. The positive button hands the apk URL to the system DownloadManager, and the negative
 * button only dismisses the dialog.
 */
package com.jalvevex.planmall.activity.more;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

/**
 * 版本更新:提示新版本说明,确认后下载安装包
 */
public class UpdateManager {
	private Context mContext;
	private String mVersionCode;
	private String mApkUrl;
	private String mComment;

	/**
	 * The values are only stored here; nothing is shown until checkUpdate is called. That call
	 * needs a context that can show a dialog.
	 */
	public UpdateManager(Context context, String versionCode, String apkUrl, String comment) {
		mContext = context;
		mVersionCode = versionCode;
		mApkUrl = apkUrl;
		mComment = comment;
	}

	public void checkUpdate() {
		new AlertDialog.Builder(mContext).setTitle("发现新版本(" + mVersionCode + ")").setMessage(mComment)
				.setNegativeButton("以后再说", null)
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						((DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE))
								.enqueue(new DownloadManager.Request(Uri.parse(mApkUrl)));
					}
				}).show();
	}
}
