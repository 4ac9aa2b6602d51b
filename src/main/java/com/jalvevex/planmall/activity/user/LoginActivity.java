/*
 * Logs the user in with phone and password. The button checks that both fields are filled, then
 * posts them with this activity as the callback. On a type 286 response, the data object is stored
 * as the User and the login flag is set; the activity then returns 136 and finishes. A type 405
 * response shows the server's msg, and unreadable JSON shows a generic toast.
 */
package com.jalvevex.planmall.activity.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalvevex.planmall.R;
import com.jalvevex.planmall.activity.base.Constant;
import com.jalvevex.planmall.activity.interfaces.GetResultCallBack;
import com.jalvevex.planmall.bean.User;
import com.jalvevex.planmall.network.AppClient;
import com.jalvevex.planmall.util.PreferenceUtil;
import com.jalvevex.planmall.util.SharePreferenceUtils;
import com.jalvevex.planmall.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号密码登录,成功后返回136
 */
public class LoginActivity extends Activity implements GetResultCallBack {
	private EditText mPhoneEt;
	private EditText mPwdEt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		mPhoneEt = (EditText) findViewById(R.id.login_phone_et);
		mPwdEt = (EditText) findViewById(R.id.login_pwd_et);
		findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The phone is trimmed but the password is taken exactly as typed, so spaces in a
				// password are kept.
				String phone = mPhoneEt.getText().toString().trim();
				String pwd = mPwdEt.getText().toString();
				if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
					ToastUtil.DisplayToast(LoginActivity.this, "请输入手机号和密码!");
					return;
				}
				AppClient.postPasswordLogin(phone, pwd, LoginActivity.this);
			}
		});
	}

	@Override
	public void getResult(String result, int type) {
		try {
			if (type == 286) {
				JSONObject data = new JSONObject(result).getJSONObject("data");
				// getString throws on a missing id, token or nickname, which sends control to the
				// catch. avatar uses optString and becomes an empty string when it is absent.
				SharePreferenceUtils.getInstance(this).saveUser(new User(data.getString("id"),
						data.getString("token"), data.getString("nickname"), data.optString("avatar")));
				PreferenceUtil.putBooleanSharePreference(this, Constant.CONFIG_IS_LOGIN, true);
				setResult(136);
				finish();
			} else if (type == 405) {
				ToastUtil.DisplayToast(this, new JSONObject(result).optString("msg"));
			}
		} catch (JSONException e) {
			ToastUtil.DisplayToast(this, "返回内容异常!");
		}
	}
}
