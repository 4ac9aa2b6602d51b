/*
 * Base fragment that acts as its own response callback and wraps AppClient calls. Subclasses call
 * a helper and override getResult to handle the type codes they care about. checkLogin gates
 * actions on a stored user and opens LoginActivity when there is none.
 */
package com.jalvevex.planmall.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

import com.jalvevex.planmall.activity.interfaces.GetResultCallBack;
import com.jalvevex.planmall.activity.user.LoginActivity;
import com.jalvevex.planmall.network.AppClient;
import com.jalvevex.planmall.util.SharePreferenceUtils;

/**
 * fragment基类:接收接口结果,封装各页面调用的接口
 */
public class BaseFragment extends Fragment implements GetResultCallBack {

	/**
	 * Empty by default, so a subclass that does not override it drops every response its helpers
	 * trigger.
	 */
	@Override
	public void getResult(String result, int type) {
	}

	/**
	 * 已登录返回true;未登录时打开登录界面并返回false
	 */
	public boolean checkLogin(Context context) {
		if (SharePreferenceUtils.getInstance(context).getUser() != null) {
			return true;
		}
		// The login screen is started for a result with request code 133, so its result comes back
		// to this fragment's onActivityResult.
		startActivityForResult(new Intent(context, LoginActivity.class), 133);
		return false;
	}

	public void getBannerListApi() {
		AppClient.getBannerList(this);
	}

	public void getCitysListApi() {
		AppClient.getCitysList(this);
	}

	public void getIndexGoodsCategoryListApi(String categoryId) {
		AppClient.getIndexGoodsCategoryList(categoryId, this);
	}

	public void getNoticeListAPI() {
		AppClient.getNoticeList(this);
	}

	public void getGuessLikeListAPI(int no, int size, String type) {
		AppClient.getGuessLikeList(no, size, type, this);
	}

	public void postUpdateVersionInfoAPI(String versionCode) {
		AppClient.postUpdateVersionInfo(versionCode, this);
	}

	public void getUserBaseInfoApi(String uid, String token) {
		AppClient.getUserBaseInfo(uid, token, this);
	}
}
