/*
 * Builds the two certification dialogs: one that only reports a message, and one for a rejected
 * result that offers to open CertificationActivity again.
 */
package com.jalvevex.planmall.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalvevex.planmall.activity.mine.CertificationActivity;

public class DialogUtil {
	/** 实名认证已提交或已通过 */
	public static void showCertificationSuccessDialog(Context context, String reason) {
		// A single positive button, which only dismisses the dialog.
		new AlertDialog.Builder(context).setTitle("实名认证").setMessage(reason)
				.setPositiveButton("确定", null).show();
	}

	/** 实名认证未通过,可重新认证 */
	public static void showCertificationDialog(final Context context, String reason) {
		// The reason is shown as the message; the negative button only closes the dialog.
		new AlertDialog.Builder(context).setTitle("审核不通过").setMessage(reason)
				.setNegativeButton("取消", null)
				.setPositiveButton("重新认证", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(context, CertificationActivity.class));
					}
				}).show();
	}
}
