/*
 * Shows a personal center tab with the signed-in user's nickname, status text and avatar, plus
 * entries that open referral, membership, address, order, return, favourites and settings screens.
 * Views are bound in onCreateView, and initView refreshes them when the tab becomes visible, when
 * a refresh event arrives while visible, or when a child screen returns result 145. With no stored
 * user the placeholders are shown. Otherwise a base-info request is made, and the reply handled in
 * getResult as type 224 fills the views through updateView. Each navigation entry except login
 * first passes checkLogin. The fragment registers with EventBus when its view is created and
 * unregisters when it is destroyed.
 */
package com.jalvevex.planmall.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.orhanobut.logger.Logger;
import com.jalvevex.planmall.R;
import com.jalvevex.planmall.activity.address.MyAddressActivity;
import com.jalvevex.planmall.activity.base.Constant;
import com.jalvevex.planmall.activity.mine.CertificationActivity;
import com.jalvevex.planmall.activity.mine.MyCollectActivity;
import com.jalvevex.planmall.activity.mine.PersonDataActivity;
import com.jalvevex.planmall.activity.mine.RecommendSharedActivity;
import com.jalvevex.planmall.activity.more.MoreActivity;
import com.jalvevex.planmall.activity.my_order.MyOrderMenuActivity;
import com.jalvevex.planmall.activity.my_return_goods.MyReturnGoodsMenuActivity;
import com.jalvevex.planmall.activity.recharge.MembershipGradeActivity;
import com.jalvevex.planmall.activity.user.LoginActivity;
import com.jalvevex.planmall.bean.CertificationStatusBean;
import com.jalvevex.planmall.bean.EventBean;
import com.jalvevex.planmall.bean.User;
import com.jalvevex.planmall.bean.UserInfo;
import com.jalvevex.planmall.util.DialogUtil;
import com.jalvevex.planmall.util.ImageLoaderUtil;
import com.jalvevex.planmall.util.LogsUtil;
import com.jalvevex.planmall.util.PreferenceUtil;
import com.jalvevex.planmall.util.SharePreferenceUtils;
import com.jalvevex.planmall.util.ToastUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的fragment
 *
 */
public class MineFragment extends BaseFragment {

	public View view;
	@InjectView(R.id.imageView)
	ImageView imageView;//头像
	@InjectView(R.id.top_title_tv)
	TextView top_title_tv;
	@InjectView(R.id.mineloginTv)
	TextView mineloginTv;//用户名
	@InjectView(R.id.mine_identityTv)
	TextView mine_identityTv;//身份
	private Context mContext;
	private UserInfo userInfo;
	private SharePreferenceUtils mPreferenceUtils;
	/**
	 * Mirrors the last value given to setUserVisibleHint; onEventMainThread checks it so a refresh
	 * event only reloads the tab while it is shown.
	 */
	private Boolean isVisible = false;
	private Boolean isShowSettlement = false;
	private User mUser;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so layout params from the container are not applied to the
		// root view.
		view = inflater.inflate(R.layout.fragment_mine, null);
		ButterKnife.inject(this, view);
		// This registration is undone in onDestroyView; EventBus throws if the same subscriber
		// registers twice without unregistering, so the pair must stay balanced.
		EventBus.getDefault().register(this);
		mContext = getActivity();
		top_title_tv.setText(R.string.mine_center);
		mPreferenceUtils = SharePreferenceUtils.getInstance(mContext);
		return view;
	}

	/**
	 * 初始化信息
	 */
	private void initView() {
		// Reads the stored user on every call instead of reusing mUser, so a sign-in or sign-out
		// saved elsewhere shows up on the next refresh.
		mUser = SharePreferenceUtils.getInstance(getActivity()).getUser();
		if (mUser != null) {
			getUserBaseInfoApi(mUser.getmId(),mUser.getmToken()); //查询用户基本信息
		} else {
			// These placeholder texts matter: mineloginclick only opens the login screen while the
			// name view holds this same prompt string.
			mineloginTv.setText("立即登录");
			mine_identityTv.setText("用户身份");
			imageView.setImageResource(R.drawable.icon_default_avatar);
		}
	}
	
	/**
	 * 被加入黑名单
	 * */
	public void hasjoinBlacklist(){
		// Clears the stored user, address and login flag before calling initView, so initView
		// finds no user and falls back to the placeholders.
		mPreferenceUtils.clearUser();
		mPreferenceUtils.clearAddress();
		PreferenceUtil.clearBooleanSharePreference(mContext,  Constant.CONFIG_IS_LOGIN);		
		initView();
	}
	
	/**
	 * 根据用户的登录信息，判断显示界面
	 * @param user
	 */
	private void updateView(UserInfo.DataEntity user) {
		if(user != null){

			mineloginTv.setText(user.getNickname());
			
			mine_identityTv.setText(user.getLogin_status());
			
			// 用户头像
			String img = user.getAvatar();
			// A null or empty avatar becomes an empty string, so Constant.CURRENT_AVATAR never
			// holds null after this call.
			if(TextUtils.isEmpty(img)){
				img = "";
			}
			Constant.CURRENT_AVATAR = img;
			Logger.t("logger").d("img--"+img);
			ImageLoader.getInstance().displayImage(img, imageView,ImageLoaderUtil.mAvatorIconLoaderOptions);
			Logger.t("logger").d("img--"+img);
		}
	}
	
	/**
	 * fragment与activity的交互,fragment切换显示
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isVisible = isVisibleToUser;
		// Reloading only on becoming visible means the user info is fetched each time the tab is
		// shown, and never when it is hidden.
		if (isVisibleToUser) {// 切换到当前的fragment，发送请求
		  initView();
		}
	}

	/**
	 * 消息提示点击事件
	 */
	@OnClick(R.id.top_right_rl)
	public void mineMessageTipclick() {
	}

	/**
	 * 立即登录
	 */
	@OnClick(R.id.mineloginTv)
	public void mineloginclick() {
			// Once a nickname is shown the text no longer matches the prompt and the tap does
			// nothing. Request code 133 lets onActivityResult handle the login result.
			if(mineloginTv.getText().equals("立即登录")){
				Intent intent = new Intent(mContext, LoginActivity.class);
				startActivityForResult(intent,133);
			}
	}

	/**
	 * 我要推荐
	 */
	@OnClick(R.id.rl_mine1_share)
	public void myrecommendclick() {
		if (checkLogin(mContext)) {
			Intent intent = new Intent(mContext, RecommendSharedActivity.class);
			startActivity(intent);
		}
	}
	
	/**
	 * 会员等级
	 */
	@OnClick(R.id.rl_mine2_recommend)
	public void jumpToMembershipGradeClick() {
		if (checkLogin(mContext)) {
			Intent intent = new Intent(mContext, MembershipGradeActivity.class);
			// Uses the same request code 133 as login, so a result 136 from this screen would also
			// reload the name and avatar in onActivityResult.
			startActivityForResult(intent,133);
		}
	}

	/**
	 * 进入个人信息界面
	 */
	@OnClick(R.id.imageView)
	public void jumpToPersonData() {
		if (checkLogin(mContext)) {
			Intent intent = new Intent(mContext, PersonDataActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * 收货地址
	 */
	@OnClick(R.id.rl_mine3_address)
	public void add_addressclick() {
		if (checkLogin(mContext)) {
			Intent intent = new Intent(mContext, MyAddressActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * 我的订单
	 */
	@OnClick(R.id.rl_mine5_order)
	public void myshoppingOrderclick() {
		if (checkLogin(mContext)) {
			Intent intent = new Intent(mContext, MyOrderMenuActivity.class);
			// A result of 145 from this screen, or from any other, triggers initView in
			// onActivityResult.
			startActivityForResult(intent, 145);
		}
	}

	/**
	 * 退款
	 */
	@OnClick(R.id.rl_mine5_my_return_goods)
	public void myreturngoodsclick() {
		if(checkLogin(mContext)){
			Intent intent = new Intent(mContext, MyReturnGoodsMenuActivity.class);
			startActivity(intent);
		}
	}
	
	/**
	 * 我的收藏
	 */
	@OnClick(R.id.rl_mine6_collect)
	public void 	my_collectclick() {
		if (checkLogin(mContext)) {
			Intent intent = new Intent(mContext, MyCollectActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * 设置
	 */
	@OnClick(R.id.rl_mine7_setting_info)
	public void mysettingclick() {
		if (checkLogin(mContext)) {
			Intent intent = new Intent(mContext, MoreActivity.class);
			startActivityForResult(intent, 145);
		}
	}
	
	  /**
	   * EventBus calls this on the main thread for each posted EventBean because of its
	   * onEventMainThread name. Other actions, and any event while the tab is hidden, are ignored.
	   */
	  public void onEventMainThread(EventBean orderEvent) { 
		  //刷新ui
		  if(orderEvent.getAction().equals("EVENT_REFRESH_UI") && isVisible){
			  initView();
		  } 
	  }

	/**
	 * 界面间的交互
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Checks the result code, not the request code, so any child screen returning 145 reloads
		// the user info.
		if(resultCode==145){
			initView();
		}
		
		if (requestCode == 133) {
			switch (resultCode) {
			case 136:// 登录成功，更改名字
				// Takes the name and avatar from the stored user rather than making a new
				// base-info request.
				User user = SharePreferenceUtils.getInstance(mContext).getUser();
				mineloginTv.setText(user.getmNick());
				// These options show the default avatar while loading, for an empty uri and on
				// failure. They cache in memory only and round the corners with radius 100.
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.showImageOnLoading(R.drawable.icon_default_avatar) // resource
																			// or
																			// drawable
						.showImageForEmptyUri(R.drawable.icon_default_avatar) // resource
																				// or
																				// drawable
						.showImageOnFail(R.drawable.icon_default_avatar) // resource
																			// or
																			// drawable
						.cacheInMemory(true).cacheOnDisc(false)
						.resetViewBeforeLoading(false).displayer(new RoundedBitmapDisplayer(100)).build();
				ImageLoader.getInstance().displayImage(user.getmImage(), imageView, options);
				break;
		
			default:
				break;
			}
		}
	}
	
	/**
	 * 查看是否实名认证
	 */
	public void isHasCertification(CertificationStatusBean.DataEntity certificationStatus) {
		String auth_status = certificationStatus.getStatus();
		String reason =  certificationStatus.getReason();
		// Pending and approved both show the success dialog with the server's reason, and rejected
		// shows the other dialog. Any other status, including null, opens the certification
		// screen.
		if ("待审核".equals(auth_status)) {
			DialogUtil.showCertificationSuccessDialog(mContext, reason);
		
		} else if ("审核通过".equals(auth_status)) {
				DialogUtil.showCertificationSuccessDialog(mContext, reason);

		} else if ("审核不通过".equals(auth_status)) {
				DialogUtil.showCertificationDialog(mContext, reason);

		} else {
			Intent intent = new Intent(mContext, CertificationActivity.class);
			startActivity(intent);
		}

	}


	
	@Override
	public void getResult(String result, int type) {
		super.getResult(result, type);
		// Every empty object literal becomes an empty string before parsing, so {"data":{}} turns
		// into {"data":""}; a null result stays null.
		result = result == null ? null : result.replace("{}", "\"\"");
		Gson gson = new Gson();
		if(type==224){//查询用户基本信息
			try {
				// Any parse failure is printed and swallowed, leaving the views as they were.
				userInfo = gson.fromJson(result, UserInfo.class);
				if (userInfo != null) {
					updateView(userInfo.getData());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		if(type==274){
			try {
				JSONObject jsonObject = new JSONObject(result);  
				if (jsonObject.has("code")) {
					String code = jsonObject.getString("code");
					String data = jsonObject.getString("data");
					// Only code 000 parses the status and picks a dialog. Any other code sends the
					// user straight to the certification screen, and a reply with no code is only
					// logged.
					if (code.equals("000")) {
						CertificationStatusBean certificationStatus = gson.fromJson(result, CertificationStatusBean.class);
						if (certificationStatus != null) {
							isHasCertification(certificationStatus.getData());
						}
					}else{
						Intent intent = new Intent(mContext, CertificationActivity.class);
						startActivity(intent);
					}
				}else{
					LogsUtil.error("数据异常");
				}  
			} catch (Exception e) {
				e.printStackTrace();
				LogsUtil.error("isParse.Error="+e.getMessage());
			}
		}

		
		// A null reply shows a parse-error toast. A reply that is not valid JSON, or that lacks a
		// data key, only prints the JSONException.
		if(type==405){
			try {
				if (result != null) {
					JSONObject mJSONObject = new JSONObject(result);
					String data = mJSONObject.getString("data");
				}else{
					ToastUtil.DisplayToast(mContext, "数据解析异常!");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unregistering here pairs with the registration in onCreateView, so a recreated view can
		// register again and a destroyed view receives no further events.
		EventBus.getDefault().unregister(this);
	}
	
}
