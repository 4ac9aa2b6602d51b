/*
 * Runs logout from the settings screen. The button sends a logout request with the stored user's
 * id and token. When a type 231 result arrives, getResult clears the stored user and the login
 * flag, sets result code 145 for the caller and finishes.
 */
package com.jalvevex.planmall.activity.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.jalvevex.planmall.R;
import com.jalvevex.planmall.activity.base.Constant;
import com.jalvevex.planmall.activity.interfaces.GetResultCallBack;
import com.jalvevex.planmall.bean.User;
import com.jalvevex.planmall.network.AppClient;
import com.jalvevex.planmall.util.PreferenceUtil;
import com.jalvevex.planmall.util.SharePreferenceUtils;

/**
 * 设置:退出登录后返回145
 */
public class MoreActivity extends Activity implements GetResultCallBack {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		findViewById(R.id.more_logout_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				User user = SharePreferenceUtils.getInstance(MoreActivity.this).getUser();
				AppClient.postUserLogOut(user.getmId(), user.getmToken(), MoreActivity.this);
			}
		});
	}

	@Override
	public void getResult(String result, int type) {
		if (type == 231) {
			// Local login state is cleared only on a type 231 result, so any other result type
			// leaves the stored user and the flag in place.
			SharePreferenceUtils.getInstance(this).clearUser();
			PreferenceUtil.clearBooleanSharePreference(this, Constant.CONFIG_IS_LOGIN);
			setResult(145);
			finish();
		}
	}
}
