/*
 * Wraps the shop backend's HTTP API. Each static request method fills a URL template from the
 * constants below or builds a parameter map, stores the caller's GetResultCallBack in the static
 * mCallback, and hands off to get, getWithCheck, getWithOutCheck, post or postWithOutCheck. Those
 * helpers copy mCallback into a local at call time, start an asynchronous OkHttpClientManager
 * request, and later report one of three results. On transport failure the callback gets the
 * request text with 404. On success it gets the body with the integer type chosen by the request
 * method, or, in the checked variants, 405 when isParse does not find a "code" of "000". Image
 * uploads go through the upload delegate instead, and uploadImgs with fileUpload uses a
 * per-instance counter to gather several per-image replies into one ImgBean.
 */
package com.jalvevex.planmall.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.jalvevex.planmall.activity.base.Constant;
import com.jalvevex.planmall.activity.interfaces.GetBeanCallBack;
import com.jalvevex.planmall.activity.interfaces.GetResultCallBack;
import com.jalvevex.planmall.bean.CartCalcBean;
import com.jalvevex.planmall.bean.CountBean;
import com.jalvevex.planmall.bean.ImageBeanForOrder;
import com.jalvevex.planmall.bean.ImgBean;
import com.jalvevex.planmall.bean.LableBean;
import com.jalvevex.planmall.util.FileUtils;
import com.jalvevex.planmall.util.ImageUtils;
import com.jalvevex.planmall.util.LogsUtil;
import com.jalvevex.planmall.util.OkHttpClientManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds endpoint templates and static request methods. The request methods differ only in their
 * URL, their form keys and the integer type they ask the helpers to report, so the callback can
 * tell which request a response belongs to when one callback serves several calls.
 */
public class AppClient {
	public static final String TAG = "AppClient";
	/**
	 * Callback slot shared by the static request methods. A request method assigns it and then
	 * calls a helper, which reads it straight into a final local. That order must be kept: a
	 * helper called before the assignment would report to whatever callback the previous request
	 * left here. Once a request has started, later overwrites of this field no longer affect it.
	 */
	public static GetResultCallBack mCallback;
	/**
	 * Read once from the planmall.base_url system property when the class initializes, with a
	 * built-in default otherwise. Every constant below that concatenates BASE_URL is fixed at that
	 * same moment, so setting the property after the class has loaded changes none of the URLs.
	 */
	public static final String BASE_URL = System.getProperty("planmall.base_url", "http://203.0.113.10/plan_app/");
	/** 获取手机验证码*/
	public static final String API_GET_PHONE_CODE = BASE_URL+"vercode/getCode?mobile=%s&vercode_type=%s";
	/**修改密码**/
    public static final String API_POST_MODIFY_PWD_INFO=BASE_URL+"user/updatePassword?";
    /**系统升级**/
    public static final String UPDATA_VERSION_INFO=BASE_URL+"system/upgrade?";
    /**退出登陆**/
    public final static String API_POST_LOGOUT_INFO=BASE_URL+"user/logout?";
    /**密码登陆**/
    public final static String API_POST_LOGIN_BY_PASSWORD_INFO=BASE_URL+"user/login?";
    /**找回密码**/
    public static final String API_POST_FIND_PWD_INFO=BASE_URL+"user/getBackPwd?";
    /**指纹或手势密码找回登陆**/
    public static final String API_POST_LOGIN_BY_CODE_INFO=BASE_URL+"user/loginByCode?";
    /**第三方登陆信息**/
    public static final String API_GET_LOGIN_INFO=BASE_URL+"/user/sns?snsid=%s";
    /**获取用户信息**/
    public static final String API_GET_USER_INFO=BASE_URL+"user/info?lt-id=%s&lt-token=%s";
    
     /**获取城市数据**/
    public static final String API_GET_CITYS_LIST=BASE_URL+"common/citys?";
     /** 优惠券列表界面**/
    public final static String  API_GET_MY_VOUCHER_INFO=BASE_URL+"voucher/list?lt-id=%s&lt-token=%s&no=%s&size=%s";
    /** 地址列表**/
    public final static String  API_GET_ADDRESS_URL=BASE_URL+"address/list?lt-id=%s&lt-token=%s&no=%s&size=%s";
    /** 添加地址**/
    public final static String  API_POST_ADD_ADDRESS=BASE_URL+"address/add?";
    /** 修改地址**/
    public final static String  API_POST_MODIFY_ADDRESS=BASE_URL+"address/edit?";
    /** 删除地址**/
    public final static String  API_POST_DEL_ADDRESS=BASE_URL+"address/delete?";
    /** banner列表**/
	public static final String API_GET_BANNER_LIST=BASE_URL+"user/imgs?";
	/**banner详情**/
	public static final String API_GET_BANNER_DETAIL=BASE_URL+"user/getImgDetail?id=%s";
	/**最新资讯详情**/
	public static final String API_GET_COMPANY_INFO_DETAIL=BASE_URL+"shopNotice/detail?id=%s";
     /**注册页面**/
    public static final String API_POST_USER_REGISTER_INFO=BASE_URL+"user/signup?";
    
    /**发布公告**/
    public static final String API_GET_NOTICE_LIST=BASE_URL+"shopNotice/list?";
    
    /**新品上架**/
    public static final String API_GET_NEW_GOODS_LIST=BASE_URL+"goods/newGoods?pageNo=%s&size=%s";
    /**猜你喜欢**/
    public static final String API_GET_GUESS_LIKE_LIST=BASE_URL+"goods/guessYouLike?pageNo=%s&size=%s";
    
    /**商品类型列表**/
    public static final String API_GET_GOODS_LIST_CATEGORIES=BASE_URL+"goods/goodsCategories?";
    /**获取首页商品分类*/
    public static final String  API_GET_INDEX_GOODS_CATEGORY_LIST=BASE_URL+"category/list?category=%s";
    /**商品类型分类**/
    public static final String API_GET_GOODS_CATEGORY_ALL_LIST=BASE_URL+"category/list?";
    /**商品详情界面**/
    public final static String  API_GET_GOODS_LIST_DETAIL=BASE_URL+"goods/detail?goods_id=%s";
    
    /**商品分类界面**/
    public final static String  API_GET_GOODS_CATEGORY_LIST=BASE_URL+"goods/list?category_id=%s";
    
    /**公司详情界面**/
    public final static String  API_GET_COMPANY_INFO=BASE_URL+"shopNotice/list?pageNo=%s&size=%s";
    /**衣物图标**/
    public final static String  API_GET_WASH_CLOTHES_TITLE=BASE_URL+"cleanPrice/getTitle?type=%s";
    /**衣物list界面**/
    public final static String  API_GET_CLOTHES_LIST_INFO=BASE_URL+"cleanPrice/list?categoryId=%s&city=%s";
    /**可预订时间**/
    public final static String  API_GET_BOOKING_TIME=BASE_URL+"cleanReserve/rsvTime?";
    /**已完成订单**/
    public final static String  API_GET_COMPLETED_ORDER=BASE_URL+"cleanReserve/ordersForUser?lt-id=%s&lt-token=%s&pageNo=%s&pageSize=%s&status=FINISHED";
    /**水果测试地址**/
    public final static String  API_GET_FRUITS_LIST =BASE_URL+"goods/fruits?category_id=%s";

    /**获取用户基本信息**/
    public static final String API_GET_USER_BASE_INFO=BASE_URL+"user/personInfo?lt-id=%s&lt-token=%s";
	 /**修改个人头像**/
    public static final String API_POST_AVATAR_INFO=BASE_URL+"user/updateAvatar?";

	/**修改昵称**/
	public static final String API_POST_NICK_NAME_INFO=BASE_URL+"user/updateNickname?";
	
    /**奖励详情*/
    public final static String API_POST_MYREWARDDETAIL_INFO=BASE_URL+"spread/getRewards?";
    /**获得积分详情*/
    public final static String API_POST_MYRECOMMENDDETAIL_INFO=BASE_URL+"spread/getInvitedByMe?";
	/**提现状态**/
	 public final static String API_POST_WITHDRAW_STATUS=BASE_URL+"payAccount/result?";
	 /**认证状态**/
	 public final static String API_POST_CERTIFICATION_STATUS=BASE_URL+"realnameAuth/result?";
	/**获取充值数据**/
    public final static String API_GET_VOUCHERCARDS_INFO=BASE_URL+"user/vouchercards?lt-id=%s&lt-token=%s";
   /**获得充值状态**/
    public final static String API_GET_VOUCHERCARDS_BEFORE=BASE_URL+"user/nextChargeCode?lt-id=%s&lt-token=%s";
    
    /**充值前**/
    public static final String API_POST_VOUCHERCARDS_BEFORE =BASE_URL+"user/charge?";
       /**充值后**/
    public final static String API_POST_VOUCHERCARDS_AFTER =BASE_URL+"payAccount/charge?";
    /**提现界面**/
    public final static String API_POST_WITHDRAW =BASE_URL+"payAccount/withDrawal?";
     /**银行卡提现界面**/
    public final static String API_POST_WITHDRAW_INFO =BASE_URL+"cleanReserve/withdraw?";
     /**充值界面**/
    public final static String API_POST_RECHARGE_INFO =BASE_URL+"user/charge?";
     /**结算**/
    public final static String API_POST_SETTLEMENT =BASE_URL+"user/recharge?";
	 /**转账界面**/
    public final static String API_POST_TRANSFERACCOUNTS =BASE_URL+"user/transferAccounts?";
     /**获取账单列表**/
    public final static String API_GET_BILL_LIST =BASE_URL+"payAccount/bills?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";
    /**获取积分账单列表**/
    public final static String API_GET_INTEGRAL_BILL_LIST =BASE_URL+"user/pointsMoneyRecords?lt-id=%s&lt-token=%s&pageNo=%s&size=%s&recordType=%s";
    /**获取众筹账单列表**/
    public final static String API_GET_CROWDFUNDING_BILL_LIST=BASE_URL+"user/crowdMoneyRecords?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";
    /**获取余额列表**/
    public final static String API_GET_BALANCE_HISTORY_URL =BASE_URL+"user/moneyrecords?lt-id=%s&lt-token=%s&no=%s&size=%s";
     /**获取h5邀请链接**/
    public final static String API_GET_H5_URL=BASE_URL+"user/share_url?";
      /**充值卡充值**/
   public final static String API_POST_RECHARGE_CARD=BASE_URL+"user/chargeByCard?";
  
   /**充值时获取验证码**/
   public final static String API_POST_PAY_BEFORE_RECHARGE_INFO=BASE_URL+"user/nextChargeCode?";
   /**验证支付密码**/
   public final static String API_POST_PAY_PWD=BASE_URL+"user/checkPassword?";
     /**上传图片**/
   public final static String API_POST_PICTURE_INFO=BASE_URL+"upload/upload?";
    /**心得评价**/
   public final static String API_POST_SUGGEST_INFO=BASE_URL+"user/feedback?";
    /**投诉功能**/
   public final static String API_POST_COMPLAINT_INFO=BASE_URL+"user/complaint?";
   /**设为默认地址**/
   public final static String API_GET_ADDRESS_DEFAULT_URL=BASE_URL+"address/setPreferred?";
    /**分享功能**/
   public final static String API_GET_RELUS=BASE_URL+"activity/sharePageTip?";
   /**总的奖励**/
   public final static String API_POST_SUMREWARD_INFO=BASE_URL+"spread/getSumRewards?";
     /**跳转到小助手、功能介绍、常见问题**/
   public final static String INTRODUCE_FUNCTION_INFO=BASE_URL+"funcIntro/getData?";
    /**常见问题**/
   public final static String COMMOM_PROBLEM_INFO=BASE_URL+"commonProblem/getData?";
    /**奖励页面规则说明**/
   public final static String API_GET_CASH_BACK_RELUS=BASE_URL+"activity/cashBackRule?";
    /**奖励页面活动说明**/
   public final static String API_GET_CASH_BACK_INTRODUCTION=BASE_URL+"activity/cashBackNotice?";
    /**微信获取openid**/
    public final static String API_GET_WEIXIN_OPENID="https://api.weixin.qq.com/sns/oauth2/access_token?" +
   		"appid=%s&secret=%s&code=%s&grant_type=authorization_code";
     /**洗衣预约界面**/
    public final static String API_POST_RESERVER_INFO=BASE_URL+"cleanReserve/reserve?";
     /**支付前界面**/
    public final static String API_POST_PAY_BEFORE_INFO=BASE_URL+"cleanReserve/cleanRsvPay?";
   /**众筹详情**/
    public final static String API_GET_CROWDFUNDING_DETAIL=BASE_URL+"crowdFunding/info?";
    /**支付后界面**/
    public final static String API_POST_PAY_AFTER_INFO=BASE_URL+"order/pay?";
     /**众筹支付后4(微信、支付宝、银联、余额)**/
    public final static String API_POST_CROWDFUNDING_PAY_AFTER_INFO=BASE_URL+"crowdFunding/afterPay?";
    /**积分支付**/
    public final static String API_POST_INTEGRAL_PAY_AFTER_INFO=BASE_URL+"order/pointsPay?";
    /**众筹余额支付**/
    public final static String API_POST_CROWDFUNDING_BALANCE_PAY_AFTER_INFO=BASE_URL+"order/mixedPay?";
   /**取消订单**/
    public final static String API_POST_CANCEL_ORDER=BASE_URL+"cleanReserve/cancel?";
   /**认证界面**/
     public final static String API_POST_CERTIFICATION=BASE_URL+"realnameAuth/apply?";
   /**支付失败回退优惠卷**/
    public final static String API_POST_REVERT_VOUCHER=BASE_URL+"cleanReserve/alipayFailed?";
   /**订单评价界面**/
    public final static String API_POST_ORDER_EVALUATION=BASE_URL+"order/review?";
     /**已完成菜谱详情**/
    public final static String API_GET_DELICIOUS_FOOD_DETAIL ="http://recipe-api.example/api/caipu/Module_data?id=%s&uid=%s&os=android";
    /**获取商品库存**/
    public final static String API_GET_GOODS_REST_NUMBER =BASE_URL+"goods/getRestNum?lt-id=%s&lt-token=%s&goods_ids=%s";
      /**获取商品规格**/
    public final static String API_GET_GOOD_ATTR_INFO =BASE_URL+"goods/goodsAttrs?lt-id=%s&lt-token=%s&goods_id=%s";
     /**商品规格库存**/
    public final static String API_POST_ATTR_GET_RESTNUM =BASE_URL+"goods/getRestNumByAttr?";
    /**查看物流**/
    public final static String API_GET_LOGISTICS_INFORMATION_INFO =BASE_URL+"logisticsInfor/getLogisticsInfor?code=%s";
    /**商品分类—返现区**/
    public final static String API_GET_GOODS_CATEGORY_FANXIAN_LIST = BASE_URL+"goods/list?pageNo=%s&size=%s&category_id=%s";
     /**返现奖励**/
    public final static String API_POST_AWARDS_NUMBER_INFO =BASE_URL+"user/memberDetail?";
    /**众筹说明**/
    public final static String API_GET_CROWD_FUNDING_INTRODUCTION =BASE_URL+"crowdFunding/intro?";
    /**众筹实名认证说明**/
    public final static String API_GET_CERTIFICATION_INTRODUCTION =BASE_URL+"realnameAuth/declare?";
    /**商品详情*/
    public final static String API_GET_GOODS_DETAIL= BASE_URL+"goods/graphicDetail?goods_id=%s";
    /**商品销售明细*/
    public final static String API_GET_GOODS_SALES= BASE_URL+"goods/sales?goods_id=%s&pageNo=%s&size=%s";
    /**商品众筹详情*/
    public final static String API_GET_CROWDFUNDIG= BASE_URL+"crowdFunding/orders?crowd_funding_id=%s&pageNo=%s&size=%s";
     /**商品众筹详情数量*/
    public final static String API_GET_CROWDFUNDIG_NUMBER= BASE_URL+"crowdFunding/summary?crowd_funding_id=%s";
    /**商品评论*/
    public final static String API_GET_GOODS_REVIEW= BASE_URL+"goods/reviews?goods_id=%s&pageNo=%s&size=%s";
    /**是否可购买*/
    public final static String API_GETI_IS_CAN_BUY= BASE_URL+"cart/canBuy?lt-id=%s&lt-token=%s&goods_id=%s&provice=%s&city=%s";
     /**申请退款*/
    public final static String API_POST_REFUND_APPLY= BASE_URL+"refund/apply?";
    /**申请退款判断是否能退款*/
    public final static String API_POST_IS_REFUND_APPLY= BASE_URL+"refund/applyIsOk?";
     /**同意申请*/
    public final static String API_POST_REFUND_APPLY_PASS= BASE_URL+"refund/applyPass?";
     /**退货退款申请列表*/
    public final static String API_GET_REFUND_LIST = BASE_URL+"order/refundList?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";
    /**退货退款商家收货地址*/
    public final static String API_GET_CONSIGNEE_INFO_SUCESS = BASE_URL+"refund/getAddress?lt-id=%s&lt-token=%s&order_id=%s";
     /**售后服务申请*/
    public final static String API_POST_AFTER_SALES_APPLY= BASE_URL+"afterSales/apply?";
     /**售后服务列表*/
    public final static String API_GET_AFTER_SALES_LIST= BASE_URL+"afterSales/list?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";
    /**退款进度查询*/
    public final static String API_POST_REFUND_APPLY_STATUS= BASE_URL+"refund/result?lt-id=%s&lt-token=%s&order_id=%s";
    /**退款查询*/
    public final static String API_POST_REFUND_OF_GOODS_APPLY_STATUS= BASE_URL+"refund/result?lt-id=%s&lt-token=%s&order_id=%s";
     /**退款撤销*/
    public final static String API_POST_REFUND_APPLY_REPEAL= BASE_URL+"refund/cancel?lt-id=%s&lt-token=%s&order_id=%s";
     /**退款确认*/
    public final static String API_POST_REFUND_APPLY_SURE= BASE_URL+"refund/sure?lt-id=%s&lt-token=%s&order_id=%s";
    /**商品列表搜索*/
     public final static String API_POST_GOODS_SEARCH_INFO= BASE_URL+"goods/list?";
    /**更新购物车商品数量*/
     public final static String API_POST_UPDATE_GOODS_NUM= BASE_URL+"cart/updateGoodsNum?";
    /**是否是我爱收藏的商品*/
     public final static String API_POST_IS_MY_FAVOURITES= BASE_URL+"goods/isMyFavourites?";
    /**把商品加入到购物车*/
     public final static String API_POST_ADD_TO_CARSHOP= BASE_URL+"cart/add?";
    /**我爱收藏商品*/
    public final static String API_POST_ADD_FAVOURITES= BASE_URL+"goods/addMyFavourites?";
    /**我爱收藏*/
     public final static String API_GET_MINE_COLLECTION_INFO= BASE_URL+"user/favorites?lt-id=%s&lt-token=%s&pageNo=%s&size=%s";
     /**我的购物车*/
     public final static String API_GET_SHOPCAR_LIST= BASE_URL+"cart/list?lt-id=%s&lt-token=%s&pageNo=%s&pageSize=%s";
    /**删除购物车*/
     public final static String API_POST_DEL_SHOP_CART= BASE_URL+"cart/delete?";
    /**我的购物车__删除收藏*/
     public final static String API_POST_DEL_COLLECT = BASE_URL+"goods/delMyFavourites?";
     /**众筹订单详情*/
     public final static String API_GET_CROWDFUNDING_ORDER_DETAIL = BASE_URL+"crowdFunding/detail?lt-id=%s&lt-token=%s&order_id=%s";
    /**订单列表*/
    public final static String API_POST_ORDER= BASE_URL+"order/list?";
    /**购物车结算*/
    public final static String API_POST_SHOP_CART_CALC= BASE_URL+"cart/calc?";
    /**立即购买*/
     public final static String API_POST_ORDER_IMMEDIATE_ADD= BASE_URL+"order/add?";
     /**再来一单*/
     public final static String API_POST_ORDER_ANOTHER_ONE= BASE_URL+"order/anotherOne?";
    /**众筹立即支持*/
     public final static String API_POST_ORDER_CROWDFUNDING=BASE_URL+"crowdFunding/support?";
    /**个人众筹订单列表*/
    public final static String API_GET_ORDER_CROWDFUNDING_URL=BASE_URL+"crowdFunding/personal_orders?lt-id=%s&lt-token=%s&no=%s&size=%s";
    /**众筹评论*/
    public final static String API_POST_ORDER_CROWDFUNDING_EVA=BASE_URL+"crowdFunding/review?";
    /**取消订单*/
    public final static String API_POST_ORDER_CANCEL= BASE_URL+"order/cancel?lt-id=%s&lt-token=%s&order_id=%s";
    /**确认订单*/
    public final static String API_POST_ORDER_ONFIRM=BASE_URL+"order/finish?lt-id=%s&lt-token=%s&order_id=%s";
    /**删除订单*/
    public final static String API_POST_ORDER_DELETE=BASE_URL+"order/delete?lt-id=%s&lt-token=%s&order_id=%s";
    /**锁定订单*/
    public final static String API_GET_ORDER_LOCK=BASE_URL+"order/lock?order_id=%s";
     /**解锁订单*/
    public final static String API_GET_ORDER_UNLOCKING=BASE_URL+"order/unlock?order_id=%s";
    /**订单详情*/
     public final static String API_GET_ORDER_DETAIL_INFO=BASE_URL+"order/detail?lt-id=%s&lt-token=%s&order_id=%s";
    /**未完成订单*/
     public final static String API_GET_UNCOMPLETED_ORDER=BASE_URL+"cleanReserve/ordersForUser?lt-id=%s&lt-token=%s&pageNo=%s&pageSize=%s";
     /**银联支付获取同步账号*/
     public final static String API_GET_UNION_PAY_URL=System.getProperty("planmall.union_pay_url", "http://101.231.204.84:8091/sim/getacptn");
    /**众筹是否可退款*/
     public final static String API_POST_IS_CAN_DRAWBACK=BASE_URL+"crowdRefund/applyIsOk?";
    /**众筹是否可退款,申请退款*/
     public final static String API_POST_DRAWBACK=BASE_URL+"crowdRefund/apply?";

    /**
     * Creates a new instance on each call instead of returning a shared one. The static methods
     * need no instance. The instance methods uploadImgs and fileUpload keep their pos counter per
     * instance, so a fresh instance starts counting from 0.
     */
    public static AppClient getInstance() {
        return new AppClient();
    }
   
    /** 获取手机验证码*/
    public static void getPhoneCode(String phone,String type,GetResultCallBack callback) {
        // The callback is stored before get is called because get reads mCallback immediately.
        // Swapping these two steps would deliver this response to the previous request's callback.
        mCallback = callback;
        // String.format only substitutes the values and does no URL escaping. For example, phone
        // "123" and type "REG" give a URL ending in "vercode/getCode?mobile=123&vercode_type=REG".
        // A value that contains "&" or a space would be inserted as it is.
        String URL = String.format(API_GET_PHONE_CODE,phone,type);
        get(URL, Constant.API_GET_PHONE_CODE_SUCCESS);
    }
    /**手机密码登陆*/
    public static void postPasswordLogin(String username, String password,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", username);
        map.put("password", password);
        // Both login paths report type 286. A screen that can log in either way therefore handles
        // both replies in one branch of its callback.
        post(API_POST_LOGIN_BY_PASSWORD_INFO, map, 286);
    }
    /**验证码登陆*/
    public static void postCodeLogin(String username, String pwd,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", username);
        map.put("password", pwd);
        // Sends the code the user entered under the key "password", the same key the password
        // login uses, but to the loginByCode endpoint.
        post(API_POST_LOGIN_BY_CODE_INFO, map, 286);
    }
    /**手机获取验证码找回密码*/
    public static void getPhoneCodeFindPwd(String phone,GetResultCallBack callback) {
        mCallback = callback;
        // The code type is fixed to the literal "GTE_BACK_PWD". It is sent exactly as written, and
        // the result is reported with Constant.API_GET_PAY_PWD_PHONE_CODE_SUCCESS rather than the
        // type used by getPhoneCode.
        String URL = String.format(API_GET_PHONE_CODE,phone,"GTE_BACK_PWD");
        get(URL, Constant.API_GET_PAY_PWD_PHONE_CODE_SUCCESS);
    }
     /** 忘记密码*/
    public static void postForgetPwd(String mobile,String pwd,String vercode,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", mobile);
        map.put("newpwd", pwd);
        map.put("vercode", vercode);
        // Sends the same keys to the same endpoint with the same type 230 as postUserFindBackPwd,
        // so either method can serve the password-recovery screen.
        post(API_POST_FIND_PWD_INFO, map, 230);
    }
    /** 获取城市数据*/
    public static void getCitysList(GetResultCallBack callback) {
        mCallback = callback;
        // The template has no format specifiers, so String.format returns it unchanged. The URL is
        // the bare "common/citys?" path.
        String URL = String.format(API_GET_CITYS_LIST);
        get(URL, 205);
    }
    /**用户注册*/
    public static void postUserRegister(String username,String pwd,String mobile,String vercode, String recommend,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("password",pwd);
        map.put("mobile", mobile);
        map.put("inviter_mobile", recommend);
        map.put("vercode", vercode);
        map.put("username", username);
        // The inviter mobile is sent even when it is empty. A null value is stored in the map as
        // null, and what is sent for it depends on OkHttpClientManager.postAsyn.
        post(API_POST_USER_REGISTER_INFO, map, 207);
    }
    /**退出登陆*/
    public static void postUserLogOut(String uid,String token,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        // The logout credentials go in the POST form under "lt-id" and "lt-token", the same keys
        // the GET endpoints put in their query strings.
        post(API_POST_LOGOUT_INFO, map, 231);
    }
     /**用户找回密码*/
    public static void postUserFindBackPwd(String phone,String code,String npwd,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", phone);
        map.put("vercode", code);
        map.put("newpwd", npwd);
        post(API_POST_FIND_PWD_INFO, map, 230);
    }
    /**用户修改密码*/
    public static void postUserModifyPwd(String uid, String token,String oldpassword, String newpassword,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("oldpwd", oldpassword);
        map.put("newpwd", newpassword);
        // The old and new passwords are form fields. post logs only their keys, masking each value
        // as "***".
        post(API_POST_MODIFY_PWD_INFO, map, 200);
    }
    /**获取Banner列表*/
    public static void getBannerList(GetResultCallBack callback) {
        mCallback = callback;
        // The banner list is fetched with plain get, so the callback receives the body with type
        // 206 even when the server's code is not "000". The callback has to check the code itself.
        String URL = String.format(API_GET_BANNER_LIST);
        get(URL, 206);
    }
  
    /**获取二级农业区*/
     public static void getIndexGoodsCategoryList(String  categoryId,GetResultCallBack callback) {
        mCallback = callback;
        String URL;
        // An empty categoryId selects the unfiltered category list. Any other value, including
        // null, goes to the filtered template. String.format writes null as the text "null", which
        // then becomes the category parameter.
        if("".equals(categoryId)){
          URL = String.format(API_GET_GOODS_CATEGORY_ALL_LIST);
        }else{
           // For example, categoryId "12" gives "category/list?category=12". Both branches report
           // type 232, the same type getGoodsListInfo uses.
           URL = String.format(API_GET_INDEX_GOODS_CATEGORY_LIST,categoryId);
        }
        get(URL, 232);
    }
    /**获取公告列表*/
    public static void getNoticeList(GetResultCallBack callback) {
        mCallback = callback;
        String URL = String.format(API_GET_NOTICE_LIST);
        get(URL, 284);
    }
    /**获取新品上架商品*/
    public static void getNewsGoodsList(int no,int size, GetResultCallBack callback) {
        mCallback = callback;
        // The ints fill the pageNo and size placeholders in order. For example, no=1 and size=10
        // give "goods/newGoods?pageNo=1&size=10".
        String URL = String.format(API_GET_NEW_GOODS_LIST,no,size);
        get(URL, 283);
    }
    /**获取猜你喜欢商品*/
    public static void getGuessLikeList(int no,int size,String type, GetResultCallBack callback) {
        mCallback = callback;
        String URL = String.format(API_GET_GUESS_LIKE_LIST,no,size);
        // The same URL is fetched in both cases, and only the reported type differs. "refresh"
        // gives 285 and any other value, including null, gives 287, so the callback can tell a
        // reload from a further page.
        if("refresh".equals(type)){
              get(URL, 285);
        }else{
              get(URL, 287);
        }
    }
    /** 获取Banner详情*/
    public static void getBannerDetail(String pid,GetResultCallBack callback) {
        mCallback = callback;
        // Banner detail and notice detail (getCompanyInfoDetail) both report type 201. Many other
        // requests in this class also report 201, so a callback that receives 201 cannot tell them
        // apart by type alone.
        String URL = String.format(API_GET_BANNER_DETAIL,pid);
        get(URL, 201);
    }
    /** 获取公告信息*/
    public static void getCompanyInfo(int mPage,int mSize,GetResultCallBack callback) {
        mCallback = callback;
        String URL = String.format(API_GET_COMPANY_INFO,mPage,mSize);
        get(URL, 220);
    }
    /** 获取公告详情*/
    public static void getCompanyInfoDetail(String pid,GetResultCallBack callback) {
        mCallback = callback;
        // Same type 201 as getBannerDetail, but using the shopNotice/detail template with the id
        // as its only parameter.
        String URL = String.format(API_GET_COMPANY_INFO_DETAIL,pid);
        get(URL, 201);
    }
    /**获取用户基本信息*/
     public static void getUserInfo(String uid,String token,GetResultCallBack callback) {
        mCallback = callback;
        // Uses the same personInfo URL as getUserBaseInfo but reports 219 instead of 224, which
        // lets two screens fetch the same data and still tell the replies apart.
        String URL = String.format(API_GET_USER_BASE_INFO,uid,token);
        get(URL, 219);
    }
    /**获取商品分类列表*/
     public static void getGoodsListInfo(GetResultCallBack callback) {
        mCallback = callback;
        String URL = String.format(API_GET_GOODS_LIST_CATEGORIES);
        get(URL, 232);
    }
    /**获取商品列表详情*/
     public static void getGoodsListDetailInfo(String goods_id,GetResultCallBack callback) {
        mCallback = callback;
        // Fills goods_id into the goods/detail template and reports 235. getGoodsDetail fetches a
        // different endpoint, goods/graphicDetail, for the same id.
        String URL = String.format(API_GET_GOODS_LIST_DETAIL,goods_id);
        get(URL, 235);
    }
    /**获取众筹详情*/
     public static void getCrowdfundingDetailInfoApi(GetResultCallBack callback) {
        mCallback = callback;
        // The crowdfunding detail endpoint takes no parameters here. The template is passed
        // through String.format unchanged and fetched as it is.
        String URL = String.format(API_GET_CROWDFUNDING_DETAIL);
        get(URL, 270);
    }
    /**获取个人众筹订单列表*/
     public static void getOrderCrowdList(String uid,String token,int no,int size,GetResultCallBack callback) {
        mCallback = callback;
        // Reports type 246, which is also what getOrderList reports. The order list and the
        // crowdfunding order list therefore share one result branch in a callback.
        String URL = String.format(API_GET_ORDER_CROWDFUNDING_URL,uid,token,no,size);
        get(URL, 246);
    }
    /**获取众筹账单列表*/
     public static void getCrowdfundingBillList(String uid,String token,int no,int size,GetResultCallBack callback) {
        mCallback = callback;
        String URL = String.format(API_GET_CROWDFUNDING_BILL_LIST,uid,token,no,size);
        get(URL, 201);
    }
    /**提交众筹评论*/
     public static void postCrowdfundingOrderEvaInfo(String uid,String token,String mes,String crowdfundingOrderId,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("review", mes);
        map.put("order_id", crowdfundingOrderId);
        // The review text goes under "review" and the order id under "order_id". The reply is
        // reported with 201 only if isParse accepts it, and otherwise with 405.
        post(API_POST_ORDER_CROWDFUNDING_EVA, map, 201);
    }
    /**众筹是否可退款*/
     public static void postIsCanDrawback(String uid,String token,String crowdfundingOrderId,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("order_id", crowdfundingOrderId);
        // Asks whether the crowdfunding order may be refunded. The answer comes back through the
        // callback as type 201, or as 405 when the server's code is not "000".
        post(API_POST_IS_CAN_DRAWBACK, map, 201);
    }
    /**众筹申请退款--带图片*/
     public static void postDrawbackWithPicture(String uid,String token,String orderId,String content,String images,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("order_id", orderId);
        map.put("reason", content);
        map.put("images", images);
        // The images argument is sent as a single string field. Any joining of several image
        // references into that string has to be done by the caller.
        post(API_POST_DRAWBACK, map, 201);
    }
    /**获取众筹订单详情*/
     public static void getCrowdFundingOrderDetail(String uid,String token,String goods_id,GetResultCallBack callback) {
        mCallback = callback;
        // Despite its name, the goods_id argument fills the order_id placeholder of the
        // crowdfunding detail template, after uid and token.
        String URL = String.format(API_GET_CROWDFUNDING_ORDER_DETAIL,uid,token,goods_id);
        get(URL, 271);
    }
    /**获取衣物标题*/
    public static void getWashClothesTitle(String type,GetResultCallBack callback) {
        mCallback = callback;
        // The type argument fills the single placeholder of cleanPrice/getTitle, and the reply is
        // reported as 208.
        String URL = String.format(API_GET_WASH_CLOTHES_TITLE,type);
        get(URL, 208);
    }
    /**获取可预订时间*/
    public static void getBookingTime(GetResultCallBack callback) {
        mCallback = callback;
        // Fetches the same rsvTime URL as getCurrentTime. The two methods differ only in the
        // reported type, 212 here and 213 there.
        String URL = String.format(API_GET_BOOKING_TIME);
        get(URL, 212);
    }
    /**获取可预订时间（当前时间）*/
    public static void getCurrentTime(GetResultCallBack callback) {
        mCallback = callback;
        // Same request as getBookingTime but reported as 213, so the caller can request
        // reservation times for the current moment separately from the booking list.
        String URL = String.format(API_GET_BOOKING_TIME);
        get(URL, 213);
    }
    /** 获取洗衣list界面*/
    public static void getClothListInfo(String cid,String cityId,GetResultCallBack callback) {
        mCallback = callback;
        // cid and cityId fill the categoryId and city placeholders in that order.
        String URL = String.format(API_GET_CLOTHES_LIST_INFO,cid,cityId);
        get(URL, 209);
    }
    /** 提交心得评价*/
    public static void postSuggestInfo(String uid,String token,String mes,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("content", mes);
        post(API_POST_SUGGEST_INFO, map, 201);
    }
    /** 投诉功能*/
    public static void postCompliantInfo(String uid,String token,String content,String selected,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("content", content);
        // The chosen complaint category is sent as "category" next to the free-text "content".
        map.put("category", selected);
        post(API_POST_COMPLAINT_INFO, map, 201);
    }
    /**设为默认地址*/
     public static void setDefaultAddress(String uid,String token,String aid,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("id", aid);
        // Although the constant is named as a GET URL, the request is a POST form with the address
        // id under "id". Success is reported as 210.
        post(API_GET_ADDRESS_DEFAULT_URL, map, 210);
    }
    /**获取奖励详情H5*/
    public static void getRuleInstruction(GetResultCallBack callback) {
            // Fetches the share-tip endpoint with no parameters and reports 203, which is the same
            // type as the help and FAQ pages below.
            mCallback = callback;
            get(API_GET_RELUS,203);
    }
    /**获取推荐人信息*/
      public static void getRecommendInviter(String uid,String token,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        // Posts the session to the share_url endpoint. The reply, 201 when accepted, is expected
        // to carry the invitation link.
        post(API_GET_H5_URL, map, 201);
    }
    /**确认提现*/
    public static void postConfirmWithdrawal(String userName,String account,String type,String uid,String token,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("account_name", userName);
        map.put("account", account);
        map.put("account_type", type);
        map.put("lt-id", uid);
        map.put("lt-token", token);
    }
     /**获取总奖励*/
    public static void postSumReward(String uid,String token,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        // Reports 221, which is also the success type of postUploadAvator.
        post(API_POST_SUMREWARD_INFO, map, 221);
    }
     /**获取邀请奖励得到的积分信息*/
    public static void postMyRecommendDetail(String size,String page,String uid,String token,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("size",size);
        map.put("no",page);
        map.put("lt-id", uid);
        map.put("lt-token", token);
        // Same parameters as postMyRewardDetail, but sent to spread/getInvitedByMe and reported as
        // 223. Page and size are strings here and go into the keys "no" and "size".
        post(API_POST_MYRECOMMENDDETAIL_INFO, map, 223);
    }
     /**获取余额提现得到的积分信息*/
    public static void postMyRewardDetail(String size,String page,String uid,String token,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("size",size);
        map.put("no",page);
        map.put("lt-id", uid);
        map.put("lt-token", token);
        // Reported as 222, which postModifyNick also uses, so a callback serving both must tell
        // them apart by its own state.
        post(API_POST_MYREWARDDETAIL_INFO, map, 222);
    }

      /**获取奖励卡返回金额数量列表*/
    public static void MyAwardsNumberDetail(String size,String page,String uid,String token,String level,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        // The empty-string concatenation turns a null page or size into the text "null" rather
        // than a null map value. Here the keys are "pageNo" and "size", not "no".
        map.put("pageNo",""+page);
        map.put("size",""+size);
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("level", level);
        // The level parameter is passed through unchanged to the memberDetail endpoint.
        post(API_POST_AWARDS_NUMBER_INFO, map, 251);
    }
  /**跳转到小助手、功能介绍、常见问题*/
    public static void getIntroduceFunctionInfo(GetResultCallBack callback) {
          // Help, common problems and the share tips all report 203 with unchecked get, so the
          // callback receives the raw body for each of them.
          mCallback = callback;
          get(INTRODUCE_FUNCTION_INFO,203);
      }
  /**获取常见问题H5列表*/
  public static void getCommonProblemInfo(GetResultCallBack callback) {
      // Same type 203 as getIntroduceFunctionInfo, for the commonProblem endpoint.
      mCallback = callback;
      get(COMMOM_PROBLEM_INFO,203);
}
    /**升级版本*/
    public static void postUpdateVersionInfo(String versionCode,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("version_code", versionCode);
        // Only the version code is sent, with no session fields. The result is type 201, or 405
        // when the server's code is not "000".
        post(UPDATA_VERSION_INFO, map, 201);
    }
  /**获取充值数据*/
    public static void getVouchercardsBefore(String uid,String token,GetResultCallBack callback) {
          mCallback = callback;
          // The nextChargeCode template takes uid and token as query parameters. Reported as 241.
          String URL = String.format(API_GET_VOUCHERCARDS_BEFORE,uid,token);
          get(URL, 241);
      }
  /** 获取账单列表*/
    public static void getBillList(String uid,String token,int no,int size,GetResultCallBack callback) {
        mCallback = callback;
        String URL = String.format(API_GET_BILL_LIST,uid,token,no,size);
        get(URL, 201);
    }
   /**获取积分账单列表*/
    public static void getIntegralBillListApi(String uid,String token,int no,int size,String type,GetResultCallBack callback) {
          mCallback = callback;
          // type fills the recordType placeholder, the last of five. For example, uid "u", token
          // "t", no=1, size=20 and type "IN" give "...pageNo=1&size=20&recordType=IN".
          String URL = String.format(API_GET_INTEGRAL_BILL_LIST,uid,token,no,size,type);
          get(URL, 201);
      }
  /**获取余额账单列表*/
    public static void getBalanceHistory(String uid,String token,int no,int size,GetResultCallBack callback) {
          mCallback = callback;
          // The balance history template names its page parameter "no", while the bill list
          // template uses "pageNo". Both report 201.
          String URL = String.format(API_GET_BALANCE_HISTORY_URL,uid,token,no,size);
          get(URL, 201);
      }
    /**充值卡充值*/
     public static void postMyRechargeCard(String cardNum,String uid,String token,GetResultCallBack callback) {
          mCallback = callback;
          Map<String, String> map = new HashMap<String, String>();
          // The recharge card number is sent under the key "password", so it is masked in the post
          // log like any other value.
          map.put("password", cardNum);
          map.put("lt-id", uid);
          map.put("lt-token", token);
          post(API_POST_RECHARGE_CARD, map, 201);
      }
    /**添加地址提交*/
    public static void postModifyAddressInfo(String uid,String token,String aid,String cityId, String name, String mobile, String address,String lat,String lng,String province,String city,String district,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("city_id", cityId);
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("address", address);
        map.put("lat", lat);
        map.put("lng",lng);
        map.put("province", province);
        map.put("city", city);
        map.put("area",district);
        // When an address id is present it is sent under "aid" here and again under "id" below.
        if(!TextUtils.isEmpty(aid)){
              map.put("aid",aid);
        }
        // A null or empty aid (TextUtils.isEmpty treats both as empty) means a new address and
        // posts to address/add. Otherwise the same fields plus the id go to address/edit. Both
        // report 201.
        if(!TextUtils.isEmpty(aid)){
              map.put("id",aid);
              post(API_POST_MODIFY_ADDRESS, map, 201);
        }else{
              // The new-address branch. No "aid" or "id" key is in the map here, because both puts
              // above are skipped when aid is empty.
              post(API_POST_ADD_ADDRESS, map, 201);
      }
  }
   /** 删除地址*/
    public static void postDelAddressInfo(String uid,String token,String aid,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("id",aid);
        // Deletion needs only the address id under "id". It reports 211, which differs from the
        // 201 used by add and edit.
        post(API_POST_DEL_ADDRESS, map, 211);
    }
     /** 提交洗衣预约*/
    public static void postReserverInfo(String uid,String token,String username,String mobile, String address, String lat, String lng,String cid,String time,String remark,String addrId,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("username", username);
        map.put("mobile", mobile);
        map.put("address", address);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("category", cid);
        map.put("time", time);
        map.put("remark", remark);
        // The selected address id goes under "addr_id", while the contact fields and coordinates
        // are also sent separately from the caller's copies.
        map.put("addr_id", addrId);
        post(API_POST_RESERVER_INFO, map, 201);
    }
     /**取消订单*/
    public static void postCancelOrder(String uid,String token,String orderId,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("order_id", orderId);
        // Cancels a laundry reservation through cleanReserve/cancel with a POST.
        // getOrderOrderCancel cancels a shop order with a GET and reports 247 instead of 218.
        post(API_POST_CANCEL_ORDER, map, 218);
    }
    /**提交订单评价*/
    public static void postOrderEvaInfo(String uid,String token,String orderId,String stars,String content,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        // This laundry evaluation sends the order id as "orderNo" and the rating as "mark".
        // postOrderEvaInfoWithPicture posts to the same endpoint with "order_id" instead.
        map.put("orderNo", orderId);
        map.put("mark", stars);
        map.put("content", content);
        post(API_POST_ORDER_EVALUATION, map, 201);
    }
       /** 提交评论--带图片*/
    public static void postOrderEvaInfoWithPicture(String uid,String token, String mark, String orderId,String goodsId, String content,String images,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("mark", mark);
        map.put("order_id", orderId);
        map.put("goods_id", goodsId);
        map.put("content", content);
        map.put("images",images);
        // Shares the order/review endpoint and type 201 with postOrderEvaInfo, adding goods_id and
        // an images string.
        post(API_POST_ORDER_EVALUATION, map, 201);
  }
       /**提交实名认证提交--带图片*/
    public static void postCertificationInfoWithPicture(String uid,String token, String name, String phone,String number, String faceImg,String backImg,String holdImg,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("lt-id", uid);
        map.put("lt-token", token);
        map.put("username", name);
        map.put("mobile", phone);
        map.put("citizen_id", number);
        map.put("face_img",faceImg);
        map.put("back_img", backImg);
        map.put("hold_img", holdImg);
        // The three ID card images go as separate string fields, presumably references returned by
        // an earlier upload, alongside the name, mobile and citizen number.
        post(API_POST_CERTIFICATION, map, 201);
  }
   /**获取未完成的订单列表*/
    public static void getUncompletedOrderList(String uid,String token,int no,int size,GetResultCallBack callback) {
          mCallback = callback;
          // The uncompleted list uses the ordersForUser template without a status filter and
          // reports 214.
          String URL = String.format(API_GET_UNCOMPLETED_ORDER,uid,token,no,size);
          get(URL, 214);
      }
    /**获取已经完成的订单列表*/
      public static void getCompletedOrderList(String uid,String token,int no,int size,GetResultCallBack callback) {
            mCallback = callback;
            // The completed template is the same endpoint with "&status=FINISHED" fixed at its
            // end. It reports 215.
            String URL = String.format(API_GET_COMPLETED_ORDER,uid,token,no,size);
            get(URL, 215);
        }
   /**获取订单锁定*/
    public static void getOrderLock(String orderId,GetResultCallBack callback) {
          mCallback = callback;
          // Locking and unlocking (getOrderUnlocking) send only the order id, with no session, and
          // report 276 and 277 respectively.
          String URL = String.format(API_GET_ORDER_LOCK,orderId);
          get(URL, 276);
      }
    /**获取订单解锁*/
      public static void getOrderUnlocking(String orderId,GetResultCallBack callback) {
            mCallback = callback;
            String URL = String.format(API_GET_ORDER_UNLOCKING,orderId);
            get(URL, 277);
        }
     /**查询订单详情*/
    public static void getOrderDetailInfo(String uid,String token,String orderId,GetResultCallBack callback) {
          mCallback = callback;
          // The order detail is fetched with unchecked get as type 201, so the callback must
          // inspect the body's code itself.
          String URL = String.format(API_GET_ORDER_DETAIL_INFO,uid,token,orderId);
          get(URL, 201);
      }
  /**查询物流详情*/
      public static void getLogisticsInformationInfo(String orderId,GetResultCallBack callback) {
            mCallback = callback;
            // The orderId argument fills the "code" placeholder of the logistics template.
            String URL = String.format(API_GET_LOGISTICS_INFORMATION_INFO,orderId);
            get(URL, 254);
        }
   /**洗衣支付前界面*/
    public static void postPayBeforeInfo(String uid, String token, String orderId,String otherDiscount,String voucharId,String payType,GetResultCallBack callback) {
          mCallback = callback;
          Map<String, String> map = new HashMap<String, String>();
          map.put("lt-id", uid);
          map.put("lt-token", token);
          map.put("order_id", orderId);
          map.put("otherDiscount", otherDiscount);
          // A voucher id of "0" means no voucher, and the voucherId key is then left out. A null
          // voucharId throws a NullPointerException here before any request is sent.
          if(!voucharId.equals("0")){
            map.put("voucherId", voucharId);
          }
          map.put("payType", payType);
          post(API_POST_PAY_BEFORE_INFO, map, 216);
      }
   /**充值前获取用户信息*/
    public static void postPayBeforeRecharge(String uid, String token,GetResultCallBack callback) {
          mCallback = callback;
          Map<String, String> map = new HashMap<String, String>();
          map.put("lt-id", uid);
          map.put("lt-token", token);
          // Shares type 216 with postPayBeforeInfo, although it posts to the nextChargeCode
          // endpoint.
          post(API_POST_PAY_BEFORE_RECHARGE_INFO, map, 216);
      }
  /** 支付后界面*/
    public static void postPayAfterInfo(String uid, String token, String code,String method,GetResultCallBack callback) {
          mCallback = callback;
          Map<String, String> map = new HashMap<String, String>();
          map.put("lt-id", uid);
          map.put("lt-token", token);
          // The order payment sends the pay code under "codes". The crowdfunding variant below
          // sends it under "code". All of these post-payment calls report 217.
          map.put("codes", code);
          map.put("pay_method",method);
          post(API_POST_PAY_AFTER_INFO, map, 217);
      }
     /** 众筹支付后4(微信、支付宝、银联、余额)*/
    public static void postCrowdFundingPayAfterInfo(String uid, String token, String code,String method,GetResultCallBack callback) {
            mCallback = callback;
            Map<String, String> map = new HashMap<String, String>();
            map.put("lt-id", uid);
            map.put("lt-token", token);
            // Singular "code" here, unlike the "codes" key used by postPayAfterInfo and
            // postIntegralPayAfterInfo.
            map.put("code", code);
            map.put("pay_method",method);
            post(API_POST_CROWDFUNDING_PAY_AFTER_INFO, map, 217);
     }
    /**积分支付*/
    public static void postIntegralPayAfterInfo(String uid, String token, String code,String method,GetResultCallBack callback) {
          mCallback = callback;
          Map<String, String> map = new HashMap<String, String>();
          map.put("lt-id", uid);
          map.put("lt-token", token);
          map.put("codes", code);
          map.put("pay_method",method);
          post(API_POST_INTEGRAL_PAY_AFTER_INFO, map, 217);
      }
     /**众筹余额支付*/
      public static void postUseCrowdFundingBalancePayAfterInfo(String uid, String token, String code,String method,String isCardpay,GetResultCallBack callback) {
            mCallback = callback;
            Map<String, String> map = new HashMap<String, String>();
            map.put("lt-id", uid);
            map.put("lt-token", token);
            map.put("codes", code);
            map.put("pay_method",method);
            // The isCardpay argument is sent under the key "isCartPay" to the mixedPay endpoint.
            map.put("isCartPay",isCardpay);
            post(API_POST_CROWDFUNDING_BALANCE_PAY_AFTER_INFO, map, 217);
        }
    /**退换优惠券*/
     public static void postRevertVoucherInfo(String uid, String token, String orderId,String voucharId,GetResultCallBack callback) {
          mCallback = callback;
          Map<String, String> map = new HashMap<String, String>();
          map.put("lt-id", uid);
          map.put("lt-token", token);
          map.put("order_id", orderId);
          // Only the order id is posted to alipayFailed. The voucharId parameter is not placed in
          // the map.
          post(API_POST_REVERT_VOUCHER, map, 228);
      }
   /**获取银联接口交易流水号*/
    public static void getUnionAcpTn(GetResultCallBack callback) {
          mCallback = callback;
          // The UnionPay URL comes from the planmall.union_pay_url system property, read at class
          // load. It has no specifiers, so String.format leaves it unchanged.
          String URL = String.format(API_GET_UNION_PAY_URL);
          get(URL, 244);
      }
   /** 上传图片--带进度*/ 
    public static void postUploadPicture(String uid,String token,String path,String classify,final Context mContext,GetResultCallBack callback) {
     	   mCallback = callback;
	 	   // No existence check is made. A missing path is passed to the upload delegate as it is.
	 	   File file = new File(path);
	        Log.i(TAG, "uploadPic.uid=" + uid+",path="+path+",file="+file);
	       // Multipart POST through the upload delegate with the file in the form field "img". The
	       // session and target directory travel as extra form parameters, and mContext is handed
	       // to the delegate.
	       OkHttpClientManager.getUploadDelegate().postAsyn(API_POST_PICTURE_INFO,"img",file, new OkHttpClientManager.Param[]{
	    	          new OkHttpClientManager.Param("lt-id", uid),
	    	          new OkHttpClientManager.Param("lt-token", token),
	    	          new OkHttpClientManager.Param("directory", classify)
	    	       },new OkHttpClientManager.ResultCallback<String>(){

					@Override
					public void onError(Request request, Exception e) {
						 // The anonymous callback calls the callback parameter directly, not
						 // mCallback, so a request started after this one cannot redirect the
						 // upload result.
						 callback.getResult(request.toString(), 404);
					}

					@Override
					public void onResponse(String response) {
						  try {
							// A reply whose code is "000" is reported as 269, and any other
							// parseable or unparseable reply as 405. An exception thrown inside
							// the callback is caught and only printed.
							if(isParse(response)){
	                    		callback.getResult(response, 269);
							}else{
								 callback.getResult(response, 405);
							}
						  } catch (Exception e) {
					          e.printStackTrace();
						  }
					}
	    	       },mContext);
	}
      /** 菜谱已完成详情*/
       public static void getFoodMenuDetailInfo(String id,String uid,GetResultCallBack callback) {
          mCallback = callback;
          String URL = String.format(API_GET_DELICIOUS_FOOD_DETAIL,id,uid);
          // The recipe detail comes from an external host that is not under BASE_URL, so the
          // unchecked helper is used. A body without the "000" code is still delivered as type
          // 200.
          getWithOutCheck(URL, 200);
     }
 /**获取商品库存*/
	  public static void getGoodsRestNumber(String uid,String token,String goods_id, GetResultCallBack callback) {
	        mCallback = callback;
	        // goods_ids is passed through as one string, so several ids must already be joined by
	        // the caller.
	        String URL = String.format(API_GET_GOODS_REST_NUMBER,uid,token,goods_id);
	        get(URL, 266);
	    }
/**获取奖励介绍H5页面*/
	  public static void getCashbackInstruction(GetResultCallBack callback) {
		       mCallback = callback;
		       get(API_GET_CASH_BACK_INTRODUCTION ,252);
		}
     /**获取实名认证说明*/
    public static void getCertificationInstruction(GetResultCallBack callback) {
            mCallback = callback;
            get(API_GET_CERTIFICATION_INTRODUCTION ,252);
   }
   /**获取众筹说明*/
    public static void getCrowdfundingInstruction(GetResultCallBack callback) {
            mCallback = callback;
            get(API_GET_CROWD_FUNDING_INTRODUCTION ,252);
    }
    /** 获取奖励说明*/
	public static void getCashbackRules(GetResultCallBack callback) {
	 	  // Reports 253, kept apart from the 252 used by the three instruction pages.
	 	  mCallback = callback;
	 	  get(API_GET_CASH_BACK_RELUS ,253);
	}
	/**是否是我收藏的商品*/
	public static void postIsMyFavourites(String uid,String token,String goods_id,GetResultCallBack callback) {
		mCallback = callback;
		Map<String, String> map = new HashMap<String, String>();
		map.put("lt-id", uid);
		map.put("lt-token", token);
		map.put("goods_id", goods_id);
		// Reported as 236 after the code check. The favourite status itself is carried in the
		// body.
		post(API_POST_IS_MY_FAVOURITES, map, 236);
	}
	/**收藏商品*/
	public static void postAddMyFavourites(String uid,String token,String goods_id,GetResultCallBack callback) {
		mCallback = callback;
		Map<String, String> map = new HashMap<String, String>();
		map.put("lt-id", uid);
		map.put("lt-token", token);
		map.put("goods_id", goods_id);
		// Type 237 marks adding a favourite. The favourites list (postMyFavourites) and
		// add-to-cart (postAddToCarShop) both report 238.
		post(API_POST_ADD_FAVOURITES, map, 237);
	}
	/**我的收藏列表*/
	public static void postMyFavourites(String uid,String token,int no,int size,GetResultCallBack callback) {
		mCallback = callback;
		String URL = String.format(API_GET_MINE_COLLECTION_INFO,uid,token,no,size);
		get(URL, 238);
	}
	/**删除收藏*/
	public static void postDelFromCollect(String uid,String token,String ids,GetResultCallBack callback) {
		mCallback = callback;
		Map<String, String> map = new HashMap<String, String>();
		map.put("lt-id", uid);
		map.put("lt-token", token);
		map.put("ids", ids);
		post(API_POST_DEL_COLLECT, map, 256);
	}
	/**加入购物车*/
	public static void postAddToCarShop(String uid,String token,String goods_id,String goods_price,String goods_number,List<LableBean> list,GetResultCallBack callback) {
		mCallback = callback;
		Map<String, String> map = new HashMap<String, String>();
		map.put("lt-id", uid);
		map.put("lt-token", token);
		map.put("goods_id", goods_id);
		map.put("price", goods_price);
		map.put("count", goods_number);
		// Attribute selections are serialised as a JSON array string. Each entry maps the label's
		// name to "value" and its id to "attr", for example [{"value":"Red","attr":"3"}].
		JSONArray mJsonArray = new JSONArray();
		try {
			// A null list throws NullPointerException inside this try. The catch-all below
			// swallows it, and "dtos" is then sent as "[]".
			for(int i=0;i<list.size();i++){
				JSONObject mJsonObject = new JSONObject();
				mJsonObject.put("value",list.get(i).getName());
				mJsonObject.put("attr",list.get(i).getId());
				mJsonArray.put(mJsonObject);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
		// JSONArray.toString produces compact JSON, which is sent as a single form value under
		// "dtos".
		map.put("dtos", mJsonArray.toString());
		post(API_POST_ADD_TO_CARSHOP, map, 238);
	}
	/**获取购物车列表*/
	public static void getShopCarList(String uid,String token,int no,int size,GetResultCallBack callback) {
		mCallback = callback;
		String URL = String.format(API_GET_SHOPCAR_LIST,uid,token,no,size);
		// The cart list uses getWithCheck, so a reply whose code is not "000" arrives as 405
		// rather than 239.
		getWithCheck(URL, 239);
	}
	/**删除购物车商品*/
	public static void postDelFromShopCart(String uid,String token,String ids,GetResultCallBack callback) {
		mCallback = callback;
		Map<String, String> map = new HashMap<String, String>();
		map.put("lt-id", uid);
		map.put("lt-token", token);
		map.put("ids", ids);
		// The success type here comes from Constant rather than a literal.
		post(API_POST_DEL_SHOP_CART, map, Constant.API_POST_DEL_SHOP_CART_SUCCESS);
	}
	/**更新购物车商品数量*/
	public static void postUpdateGoodsNum(String uid,String token,List<CountBean> num_info,GetResultCallBack callback) {
		mCallback = callback;
		Map<String, String> map = new HashMap<String, String>();
		map.put("lt-id", uid);
		map.put("lt-token", token);
		// Each CountBean becomes {"cart_id":…, "num":…}. Two cart rows give a two-element array
		// posted as "num_info".
		JSONArray mJsonArray = new JSONArray();
		try {
			// A null num_info list is caught by the catch-all, and "num_info" is then posted as
			// "[]".
			for(int i=0;i<num_info.size();i++){
				JSONObject mJsonObject = new JSONObject();
				mJsonObject.put("cart_id",num_info.get(i).getCartId());
				mJsonObject.put("num",num_info.get(i).getNum());
				mJsonArray.put(mJsonObject);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
		map.put("num_info", mJsonArray.toString());
		post(API_POST_UPDATE_GOODS_NUM, map, 242);
	}
	/**购物车结算*/
	public static void postShopCartCalc(String uid,String token,String ids,String ps_method,List<CartCalcBean> list,String aid,GetResultCallBack callback) {
		mCallback = callback;
		Map<String, String> map = new HashMap<String, String>();
		map.put("lt-id", uid);
		map.put("lt-token", token);
		map.put("ids", ids);
		map.put("ps_method", ps_method);
		// One JSON object per shop in the order, carrying that shop's voucher id and amount,
		// freight and remark, for example
		// [{"voucher_id":"5","shop_id":"9","freight":"0","voucher_money":"10","remark":""}].
		JSONArray mJsonArray = new JSONArray();
		try {
			for(int i=0;i<list.size();i++){
				JSONObject mJsonObject = new JSONObject();
				mJsonObject.put("voucher_id",list.get(i).getVoucherId());
				mJsonObject.put("shop_id",list.get(i).getShopId());
				mJsonObject.put("freight",list.get(i).getFreight());
				mJsonObject.put("voucher_money",list.get(i).getVoucherMoney());
				mJsonObject.put("remark",list.get(i).getRemark());
				mJsonArray.put(mJsonObject);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
		// The shop array goes under "cart_calc_dtos" next to the cart ids and the delivery
		// address. Cart calculation, buy-now, reorder and crowdfunding support all report 243.
		map.put("cart_calc_dtos", mJsonArray.toString());
		map.put("address_id", aid);
		post(API_POST_SHOP_CART_CALC, map, 243);
	}
	/**立即购买*/
	public static void postImmediateOrderAdd(String uid,String token,String aid,String remark,String ps_method,String total_money,String voucher_id,String voucher_money,List<LableBean> list1,String isFanxian,List<LableBean> list2,GetResultCallBack callback) {
		mCallback = callback;
		Map<String, String> map = new HashMap<String, String>();
		map.put("lt-id", uid);
		map.put("lt-token", token);
		map.put("address_id", aid);
		map.put("remark", remark);
		map.put("ps_method", ps_method);
		map.put("total_money", total_money);
		map.put("voucher_id", voucher_id);
		map.put("voucher_money", voucher_money);
		JSONArray mJsonArray = new JSONArray();
		try {
			// In list1 the label id is the goods id and the label name carries the count. For
			// example, a LableBean with id "42" and name "2" becomes
			// {"goods_id":"42","count":"2"}.
			for(int i=0;i<list1.size();i++){
				JSONObject mJsonObject = new JSONObject();
				mJsonObject.put("goods_id",list1.get(i).getId());
				mJsonObject.put("count",list1.get(i).getName());
				mJsonArray.put(mJsonObject);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
		map.put("add_order_dtos", mJsonArray.toString());
		// Any non-empty isFanxian adds is_fanxian with the fixed value "是" rather than the
		// argument's own text. A null or empty value leaves the key out.
		if(!TextUtils.isEmpty(isFanxian)){
			map.put("is_fanxian", "是");
		}
		// list2 carries the chosen attributes in the same {"value","attr"} shape used by
		// postAddToCarShop and postAttrGetRestNum.
		JSONArray mJsonArray2 = new JSONArray();
		try {
			for(int i=0;i<list2.size();i++){
				JSONObject mJsonObject = new JSONObject();
				mJsonObject.put("value",list2.get(i).getName());
				mJsonObject.put("attr",list2.get(i).getId());
				mJsonArray2.put(mJsonObject);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
		map.put("dtos", mJsonArray2.toString());
		post(API_POST_ORDER_IMMEDIATE_ADD, map, 243);
	}
	/**再来一单*/
	public static void postAnotherOneOrder(String uid,String token,String oId,String aId,String remark,String ps_method,String freight,String voucher_id,String voucher_money,GetResultCallBack callback) {
		mCallback = callback;
		Map<String, String> map = new HashMap<String, String>();
		map.put("lt-id", uid);
		map.put("lt-token", token);
		map.put("order_id", oId);
		map.put("address_id", aId);
		map.put("remark", remark);
		map.put("ps_method", ps_method);
		// The freight argument is not used. The form always carries freight "0" for a reorder.
		map.put("freight", "0");
		map.put("voucher_id", voucher_id);
		map.put("voucher_money", voucher_money);
		post(API_POST_ORDER_ANOTHER_ONE, map, 243);
	}
	/**众筹立即支持*/
	public static void postCrowdfundingOrder(String uid,String token,String crowdfundingId,String aId,String remark,GetResultCallBack callback) {
		mCallback = callback;
		Map<String, String> map = new HashMap<String, String>();
		map.put("lt-id", uid);
		map.put("lt-token", token);
		map.put("crowd_funding_id", crowdfundingId);
		map.put("address_id", aId);
		map.put("remark", remark);
		// Crowdfunding support needs only the project id, address and remark. The amount is not
		// sent from here.
		post(API_POST_ORDER_CROWDFUNDING, map, 243);
	}
	/**获取订单列表*/
	public static void getOrderList(String uid,String token,String status,int page,int size,GetResultCallBack callback) {
		mCallback = callback;
		Map<String, String> map = new HashMap<String, String>();
		map.put("pageNo",""+page);
		map.put("size",""+size);
		map.put("lt-id", uid);
		map.put("lt-token", token);
		// The status "代付款" is sent as pay_status_list. Any other status, including null, goes in
		// status_list, so exactly one of the two keys is present.
		if("代付款".equals(status)){
			map.put("pay_status_list", status);
		}else{
			map.put("status_list", status);
		}
		post(API_POST_ORDER, map, 246);
	}
	/**取消订单*/
	public static void getOrderOrderCancel(String uid,String token,String order_id,GetResultCallBack callback) {
		mCallback = callback;
		// Although the constant is named as a POST, the order id and session are all in the query
		// string and the request is a GET reported as 247.
		String URL = String.format(API_POST_ORDER_CANCEL,uid,token,order_id);
		get(URL, 247);
	}
	/**确认订单*/
	public static void getOrderConfirm(String uid,String token,String order_id,GetResultCallBack callback) {
		mCallback = callback;
		String URL = String.format(API_POST_ORDER_ONFIRM,uid,token,order_id);
		get(URL, 248);
	}
	/**删除订单*/
	public static void getOrderDelete(String uid,String token,String order_id,GetResultCallBack callback) {
		mCallback = callback;
		String URL = String.format(API_POST_ORDER_DELETE,uid,token,order_id);
		get(URL, 249);
	}
	 /**获取商品详情*/
	  public static void getGoodsDetail(String goods_id,GetResultCallBack callback) {
          mCallback = callback;
          // goods/graphicDetail is fetched with only the goods id, with no session. Reported as
          // 257.
          String URL = String.format(API_GET_GOODS_DETAIL,goods_id);
          get(URL, 257);
       }
   	/**获取商品规格信息*/
	public static void getGoodAttrInfo(String uid,String token,String gId, GetResultCallBack callback)   {
	            mCallback = callback;
	            String URL=String.format(API_GET_GOOD_ATTR_INFO,uid,token,gId);
	            // Checked GET, so an unauthorised or failed attribute lookup surfaces as 405
	            // instead of 267.
	            getWithCheck(URL, 267);
	  }
	/**商品评论*/
	 public static void getGoodsReview(String mPage ,String mSize ,String goods_id,GetResultCallBack callback) {
         mCallback = callback;
         // The format arguments follow the template's order (goods_id, pageNo, size), not the
         // method's parameter order (page, size, goods_id).
         String URL = String.format(API_GET_GOODS_REVIEW,goods_id,mPage,mSize);
         get(URL, 201);
      }
	 /**商品销售明细*/
	  public static void getGoodsSales(String mPage,String mSize,String goods_id,GetResultCallBack callback){
	            mCallback = callback;
	            // Like getGoodsReview, the arguments are reordered into goods_id, pageNo and size
	            // before formatting.
	            String URL = String.format(API_GET_GOODS_SALES,goods_id,mPage,mSize);
	         get(URL, 201);
		}
	/**商品众筹销售明细*/
	 public static void getCrowdfundingSupport(String mPage,String mSize,String goods_id,GetResultCallBack callback){
		            mCallback = callback;
		            // The goods_id argument fills crowd_funding_id in the crowdfunding orders
		            // template.
		            String URL = String.format(API_GET_CROWDFUNDIG,goods_id,mPage,mSize);
		            get(URL, 201);
		}
	/**商品众筹支持数量*/
	public static void getCrowdfundingSupportNuber(String goods_id,GetResultCallBack callback){
		        mCallback = callback;
		        // Fetches the summary for the crowdfunding id and reports 272.
		        String URL = String.format(API_GET_CROWDFUNDIG_NUMBER,goods_id);
	           get(URL, 272);
	}
   /**商品分类—农家区*/
	  public static void getGoodsCategoryList(int no,int size, String categoryId ,String fanxian, GetResultCallBack callback) {
          mCallback = callback;
          // Uses the shared goods/list template with no, size and categoryId in that order,
          // reported as 233. getGoodsCategoryFanxianList fetches the same template and reports
          // 258.
          String URL = String.format(API_GET_GOODS_CATEGORY_FANXIAN_LIST,no,size,categoryId);
          get(URL, 233);
      }
 /**商品分类—返现区*/
	  public static void getGoodsCategoryFanxianList(int no,int size, String categoryId ,String fanxian,GetResultCallBack callback) {
            mCallback = callback;
            String URL = String.format(API_GET_GOODS_CATEGORY_FANXIAN_LIST,no,size,categoryId,fanxian);
            get(URL, 258);
        }
	 /** 是否可购买*/
	 public static void getIsCanBuy(String uid,String token,String gId,String province,String city,GetResultCallBack callback)  {
	           mCallback = callback;
	           String URL=String.format(API_GETI_IS_CAN_BUY,uid,token,gId,province,city);
	           // The province goes to the "provice" placeholder as the template spells it. Checked
	           // GET, reported as 259 or 405.
	           getWithCheck(URL,259);
	}
	/**申请退款*/
	public static void postRefundApplyInfo(String uid,String token,String oId,String reason,String images,String type,GetResultCallBack callback) {
                mCallback = callback;
                Map<String, String> map = new HashMap<String, String>();
                map.put("lt-id", uid);
                map.put("lt-token", token);
                map.put("order_id", oId);
                map.put("reason", reason);
                map.put("images", images);
                map.put("type", type);
                // type distinguishes the kind of refund request for the server. Both refund-only
                // and return-with-refund applications post here and report 261.
                post(API_POST_REFUND_APPLY, map, 261);
     }
	   /**申请退款是否可以提交*/
	    public static void postIsRefundApplyOk(String uid,String token,String oId,GetResultCallBack callback) {
            mCallback = callback;
            Map<String, String> map = new HashMap<String, String>();
            map.put("lt-id", uid);
            map.put("lt-token", token);
            map.put("order_id", oId);
            // The two eligibility checks post the same form to the same applyIsOk endpoint. This
            // one reports 263, and postIsReturnOfGoodsApplyOk reports 264.
            post(API_POST_IS_REFUND_APPLY, map, 263);
        }
	   /**申请退货退款是否可以提交*/
	    public static void postIsReturnOfGoodsApplyOk(String uid,String token,String oId,GetResultCallBack callback) {
            mCallback = callback;
            Map<String, String> map = new HashMap<String, String>();
            map.put("lt-id", uid);
            map.put("lt-token", token);
            map.put("order_id", oId);
            // Type 264 is shared with postAfterSaleApply, so a screen using both must tell the
            // replies apart by its own state.
            post(API_POST_IS_REFUND_APPLY, map, 264);
        }
     /**获取退货退款申请状态*/
     public static void getRefundStatus(String uid,String token,String order_id,GetResultCallBack callback) {
	          mCallback = callback;
	          // The refund status and the return status (getRefunOfGoodsdStatus) use identical
	          // templates but report 278 and 279, so one endpoint serves two screens.
	          String URL = String.format(API_POST_REFUND_APPLY_STATUS,uid,token,order_id);
	          get(URL, 278);
	     }
      /**获取退款确认*/
	     public static void getRefundSureApi(String uid,String token,String order_id,GetResultCallBack callback) {
		          mCallback = callback;
		          // Confirmation is a GET with the session and order id in the query, reported as
		          // 280.
		          String URL = String.format(API_POST_REFUND_APPLY_SURE,uid,token,order_id);
		          get(URL, 280);
		     }
	  /**获取退款撤销*/
	      public static void getRefundRepeal(String uid,String token,String order_id,GetResultCallBack callback) {
	            mCallback = callback;
	            // Cancelling a refund request is likewise a query-string GET, reported as 281.
	            String URL = String.format(API_POST_REFUND_APPLY_REPEAL,uid,token,order_id);
	            get(URL, 281);
	       }
	   /**获取退货退款操作*/
	   public static void getRefunOfGoodsdStatus(String uid,String token,String order_id,GetResultCallBack callback) {
		          mCallback = callback;
		          String URL = String.format(API_POST_REFUND_OF_GOODS_APPLY_STATUS,uid,token,order_id);
		          get(URL, 279);
		    }
	   /**同意申请*/
	     public static void postRefundApplyPass(String uid,String token,String rId,String company,String wuliu_no,String money,GetResultCallBack callback) {
            mCallback = callback;
            Map<String, String> map = new HashMap<String, String>();
            map.put("lt-id", uid);
            map.put("lt-token", token);
            // The rId argument is sent as order_id along with the courier company, tracking number
            // and amount. Reported as 262.
            map.put("order_id", rId);
            map.put("company", company);
            map.put("wuliu_no", wuliu_no);
            map.put("money", money);
            post(API_POST_REFUND_APPLY_PASS, map, 262);
          }
	     /** 退货退款申请列表*/
		   public static void getRefundList(String uid,String token,int page,int size,GetResultCallBack callback) {
			          mCallback = callback;
			          // The page and size ints fill pageNo and size. Reported as 260.
			          String URL = String.format(API_GET_REFUND_LIST,uid,token,page,size);
			          get(URL, 260);
			     }
	  /**退货退款商家收货地址*/
		  public static void getConsigneeInfo(String uid,String token,String order_id,GetResultCallBack callback) {
				          mCallback = callback;
				          // Fetches the merchant's return address for the order, reported as 282.
				          String URL = String.format(API_GET_CONSIGNEE_INFO_SUCESS,uid,token,order_id);
				          get(URL, 282);
		  }
	          
	/**售后服务申请*/
	 public static void postAfterSaleApply(String uid,String token,String oId,String content,GetResultCallBack callback) {
                mCallback = callback;
                Map<String, String> map = new HashMap<String, String>();
                map.put("lt-id", uid);
                map.put("lt-token", token);
                map.put("order_id", oId);
                map.put("content", content);
                // The after-sales request carries the order id and free-text content only.
                post(API_POST_AFTER_SALES_APPLY, map, 264);
           }
	/**售后服务申请列表*/
	   public static void getAfterSaleList(String uid,String token,int page,int size,GetResultCallBack callback) {
				          mCallback = callback;
				          String URL = String.format(API_GET_AFTER_SALES_LIST,uid,token,page,size);
				          get(URL, 265);
	      }             
	/** 商品规格库存*/   
	 public static void postAttrGetRestNum(String uid, String token, String gId,List<LableBean> list,GetResultCallBack callback) {
	        mCallback = callback;
	        Map<String, String> map = new HashMap<String, String>();
	        map.put("lt-id", uid);
	        map.put("lt-token", token);
	        map.put("goods_id", gId);
	        JSONArray mJsonArray = new JSONArray();  
	        try {  
	        // Only JSONException is caught here, unlike the catch-all in the other array builders,
	        // so a null list throws NullPointerException out of this method before any request
	        // starts.
	        for(int i=0;i<list.size();i++){
	          JSONObject mJsonObject = new JSONObject();  
	          mJsonObject.put("value",list.get(i).getName());  
	          mJsonObject.put("attr",list.get(i).getId());  
	          mJsonArray.put(mJsonObject);  
	        }  
	      } catch(JSONException e){  
	          e.printStackTrace();}  
	        // The selected attributes are posted under "dtos" in the same shape as
	        // postAddToCarShop. The stock for that combination comes back as type 268.
	        map.put("dtos", mJsonArray.toString());
	      post(API_POST_ATTR_GET_RESTNUM, map, 268);
	    }           
	/** 获取地址列表*/
     public static void getAddressList(String uid,String token,int no,int size,GetResultCallBack callback) {
          mCallback = callback;
          String URL = String.format(API_GET_ADDRESS_URL,uid,token,no,size);
          get(URL, 201);
     }
   /** 获取优惠券列表*/
    public static void getVoucherList(String uid,String token,int no,int size,GetResultCallBack callback) {
          mCallback = callback;
          String URL = String.format(API_GET_MY_VOUCHER_INFO,uid,token,no,size);
          get(URL, 201);
    }
     /**修改用户昵称*/
     public static void postModifyNick(String uid,String token,String nickName,GetResultCallBack callback) {
         mCallback = callback;
         Map<String, String> map = new HashMap<String, String>();
         map.put("lt-id", uid);
         map.put("lt-token", token);
         map.put("nickname", nickName);
         // The nickname change shares type 222 with postMyRewardDetail.
         post(API_POST_NICK_NAME_INFO, map, 222);
     }
     /**获取用户基本信息*/
    public static void getUserBaseInfo(String uid,String token,GetResultCallBack callback) {
          mCallback = callback;
          String URL = String.format(API_GET_USER_BASE_INFO,uid,token);
          get(URL, 224);
     }
    /**获取提现状态*/
    public static void postWithDrawStatus(String uid,String token,GetResultCallBack callback) {
     	   mCallback = callback;
           Map<String, String> map = new HashMap<String, String>();
           map.put("lt-id", uid);
           map.put("lt-token", token);
           post(API_POST_WITHDRAW_STATUS, map, 275);
	  }
   /**获取认证状态*/
   public static void postCertificationStatus(String uid,String token,GetResultCallBack callback) {
       	   mCallback = callback;
           Map<String, String> map = new HashMap<String, String>();
           map.put("lt-id", uid);
           map.put("lt-token", token);
           // The unchecked post delivers the certification reply as 274 whatever its code, so
           // pending or rejected states reach the callback with their body intact. The checked
           // post would turn them into 405.
           postWithOutCheck(API_POST_CERTIFICATION_STATUS, map, 274);
   }
   /** 获取充值数据*/
    public static void getVoucherCardInfo(String uid,String token,GetResultCallBack callback) {
	          mCallback = callback;
	          String URL = String.format(API_GET_VOUCHERCARDS_INFO,uid,token);
	          get(URL, 225);
       }
     /** 充值*/
     public static void postVouchercardsBefore(String uid,String token,String vid, String type ,String money,GetResultCallBack callback) {
               mCallback = callback;
               Map<String, String> map = new HashMap<String, String>();
               map.put("lt-id", uid);
               map.put("lt-token", token);
               map.put("vid", vid);
               map.put("type", type);
               map.put("money", money);
               // The pre-charge step sends the card id, payment type and amount, and reports 226.
               // postVouchercardsAfter completes the charge and reports 227.
               post(API_POST_VOUCHERCARDS_BEFORE,map, 226);
     }
     /** 充后*/
      public static void postVouchercardsAfter(String uid,String token, String price,String payCode,String payMethod,GetResultCallBack callback) {
                 mCallback = callback;
                 Map<String, String> map = new HashMap<String, String>();
                 map.put("lt-id", uid);
                 map.put("lt-token", token);
                 map.put("chargeMoney", price);
                 map.put("pay_code", payCode);
                 map.put("pay_method", payMethod);
                 // The amount goes as "chargeMoney" and the payment code as "pay_code".
                 post(API_POST_VOUCHERCARDS_AFTER, map, 227);
      }
      /** 提现*/
     public static void postWithDraw(String uid,String token,String price,String account_name,String account,GetResultCallBack callback) {
             mCallback = callback;
             Map<String, String> map = new HashMap<String, String>();
             map.put("lt-id", uid);
             map.put("lt-token", token);
             map.put("cashMoney", price);
             map.put("username", account_name);
             map.put("account", account);
             // Both withdrawal variants post to payAccount/withDrawal with type 201.
             post(API_POST_WITHDRAW, map, 201);
    }   
     /**银行卡提现*/
     public static void postWithDrawBank(String uid,String token, String price,String account_name,String account,String bank_name,GetResultCallBack callback) {
               mCallback = callback;
               Map<String, String> map = new HashMap<String, String>();
               map.put("lt-id", uid);
               map.put("lt-token", token);
               map.put("cashMoney", price);
               map.put("username", account_name);
               map.put("account", account);
               map.put("bank_name",bank_name);
               map.put("branch_name","1");
               // The bank variant adds bank_name and a fixed branch_name of "1" to the same form
               // as postWithDraw.
               post(API_POST_WITHDRAW, map, 201);
     }
    /**
     * Posts an amount as "money" and the account_name argument as "mobile" to the user/recharge
     * endpoint, reported as 201.
     */
    public static void postSettlement(String uid, String token, String price,String account_name,GetResultCallBack callback) {
	          mCallback = callback;
	          Map<String, String> map = new HashMap<String, String>();
	          map.put("lt-id", uid);
	          map.put("lt-token", token);
	          map.put("money",price);
	          map.put("mobile",account_name);
	          post(API_POST_SETTLEMENT, map, 201);
	  }
    /**转账*/
     public static void postTransferAccount(String uid, String token, String mobile,String money,String account,String code,GetResultCallBack callback) {
               mCallback = callback;
               Map<String, String> map = new HashMap<String, String>();
               map.put("lt-id", uid);
               map.put("lt-token", token);
               map.put("mobile",mobile);
               map.put("points",money);
               map.put("accounts_mobile",account);
               map.put("vercode", code);
               // The money argument is sent as "points", the sender's mobile as "mobile" and the
               // receiving account as "accounts_mobile", together with the verification code.
               post(API_POST_TRANSFERACCOUNTS, map, 201);
     }
  /**验证支付密码*/
    public static void postPayPwd(String uid, String token,String payPwd,GetResultCallBack callback) {
          mCallback = callback;
          Map<String, String> map = new HashMap<String, String>();
          map.put("lt-id", uid);
          map.put("lt-token", token);
          map.put("password",payPwd);
          // Payment password checks report 267 for normal orders, the same type as
          // getGoodAttrInfo, and 273 for crowdfunding, over the same endpoint.
          post(API_POST_PAY_PWD, map, 267);
    }
  
    /**验证支付密码--众筹*/
    public static void postPayPwdCrowdfunding(String uid, String token,String payPwd,GetResultCallBack callback) {
          mCallback = callback;
          Map<String, String> map = new HashMap<String, String>();
          map.put("lt-id", uid);
          map.put("lt-token", token);
          map.put("password",payPwd);
          // Identical request to postPayPwd, and only the reported type 273 differs.
          post(API_POST_PAY_PWD, map, 273);
    }    
      /**
    * 搜索商品 
    */
    public static void postSearchContent(String content,GetResultCallBack callback) {
        mCallback = callback;
        Map<String, String> map = new HashMap<String, String>();
        map.put("goodsName", content);
        // The search text goes in the form as "goodsName" to goods/list, reported as 255.
        post(API_POST_GOODS_SEARCH_INFO, map, 255);
    }
     /**
    * 获取数据
    */
    public static void get(String url, final int type) {
        // mCallback is captured here, at call time, so the anonymous callback keeps this request's
        // target even if mCallback is reassigned before the response arrives.
        final GetResultCallBack callback = mCallback;
        Log.i(TAG, "get.url=" + url);
        OkHttpClientManager.getAsyn(url,
                new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                    	// Any network or transport error reaches the callback as the request's
                    	// toString text with type 404, not as an exception.
                    	e.printStackTrace();
                        Log.e(TAG, "API_REQUEST_FAILURE");
                        callback.getResult(request.toString(), 404);
                    }
                    @Override
                    public void onResponse(String response) {
                        Log.e(TAG, "API_REQUEST_SUCCESS,u=" + response);
                        // The body is passed on with the caller's type without checking its code,
                        // so error replies from the server arrive under the success type.
                        callback.getResult(response, type);
                    }
                });
    }
       
    /**
   * 获取数据并校验返回码
   */
  public static void getWithCheck(String url, final int type) {
        // Same capture as get. The difference is in onResponse, where the body is checked before
        // the type is chosen.
        final GetResultCallBack callback = mCallback;
        Log.i(TAG, "get.url=" + url);
        OkHttpClientManager.getAsyn(url,
                new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                    	e.printStackTrace();
                        Log.e(TAG, "API_REQUEST_FAILURE");
                        callback.getResult(request.toString(), 404);
                    }
                    @Override
                    public void onResponse(String response) {
                        Log.e(TAG, "API_REQUEST_SUCCESS,u=" + response);
                        try {
                            // A body whose JSON "code" is "000" keeps the caller's type. Anything
                            // else, including non-JSON text, is reported as 405 with the original
                            // body so the callback can show the server's message.
                            if (isParse(response)) {
                            	Log.i(TAG, "onResponse1=");
                            	 callback.getResult(response, type);
                            } else {
                            	Log.i(TAG, "onResponse2=");
                                callback.getResult(response, 405);
                            }
                        } catch (Exception e1) {
                            // Exceptions thrown by the callback itself are caught here and only
                            // printed, so a crash in result handling does not propagate into the
                            // HTTP layer.
                            e1.printStackTrace();
                        }
                    }
                });
    }
      /**
     * 获取数据,不校验返回码
     */
      public static void getWithOutCheck(String url, final int type) {
        // Same as get but without the request and response logging.
        final GetResultCallBack callback = mCallback;
        Log.i(TAG, "get.url=" + url);
        OkHttpClientManager.getAsyn(url,
                new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                    	e.printStackTrace();
                        callback.getResult(request.toString(), 404);
                    }
                    @Override
                    public void onResponse(String response) {
                          callback.getResult(response, type);
                     }
             });
       }
      
    /**
    * 提交表单数据并校验返回码
    */
    public static void post(String url, Map<String, String> map, final int type) {
        // postUrl is used only for the log line below. The request itself is sent to url with the
        // map as form fields.
        String postUrl = url;
        final GetResultCallBack callback = mCallback;
        // Builds "key=***" pairs for logging so that passwords and tokens never reach the log. For
        // example, a login map gives "user/login?mobile=***&password=***", in the HashMap's
        // iteration order.
        StringBuilder param = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (param.length() > 0) {
                    param.append("&");
                }
                param.append(entry.getKey());
                param.append("=");
                // 参数值可能含密码或token,日志中不输出
                param.append("***");
            }
        }
        // Because the URL constants end in "?", appending the pairs makes the log line read like a
        // full query string.
        postUrl += param.toString();
        Log.i(TAG, "postUrl=" + postUrl);
        // The map is passed unchanged, so keys with null values reach OkHttpClientManager.postAsyn
        // as null.
        OkHttpClientManager.postAsyn(url, map,
                new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                    	Log.i(TAG, "Error=" + request.toString());
                        callback.getResult(request.toString(), 404);
                    }
                    @Override
                    public void onResponse(String response) {
                    	  // Every literal "{}" is replaced by an empty JSON string before
                    	  // checking. For example, {"code":"000","data":{}} becomes
                    	  // {"code":"000","data":""}. The replacement also applies inside string
                    	  // values, and the callback receives the rewritten text.
                    	  String s = response.replace("{}", "\"\"");
                    	  try {
                              // Like getWithCheck, "000" keeps the caller's type and any other
                              // outcome becomes 405, here judged on the rewritten body.
                              if (isParse(s)) {
                            	  Log.i(TAG, "onResponse1=" + s.toString());
                            	  callback.getResult(s, type);
                              } else {
                            	  Log.i(TAG, "onResponse2=" + s.toString());
                                  callback.getResult(s, 405);
                              }
                          } catch (Exception e1) {
                              // Callback exceptions are printed and swallowed, as in getWithCheck.
                              e1.printStackTrace();
                          }
                    }
                });
     }

    /**
    * 提交表单数据,不校验返回码
    */
    public static void postWithOutCheck(String url, Map<String, String> map, final int type) {
        // Same masked logging as post. Only the response handling differs.
        String postUrl = url;
        final GetResultCallBack callback = mCallback;
        StringBuilder param = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (param.length() > 0) {
                    param.append("&");
                }
                param.append(entry.getKey());
                param.append("=");
                // 参数值可能含密码或token,日志中不输出
                param.append("***");
            }
        }
        postUrl += param.toString();
        Log.i(TAG, "postUrl=" + postUrl);
        OkHttpClientManager.postAsyn(url, map,
                new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                    	Log.i(TAG, "Error=" + request.toString());
                        callback.getResult(request.toString(), 404);
                    }
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "onResponse=" + response);
                        // No "{}" rewriting and no code check: the raw body is delivered with the
                        // caller's type.
                        callback.getResult(response, type);
                    }
                });
     }
  
    /**
     * 压缩后逐张上传图片
	*/
	  public void uploadImgs(String uid, String token, List<String> photes,String director,Context context,GetBeanCallBack<ImgBean> callBack) {
          // Instance method. Each photo is compressed and uploaded one after another, and every
          // upload reports into the same ImgBean through fileUpload's shared pos counter.
          LogsUtil.error("AppClient.uploadImgs");
        List<ImageBeanForOrder> data=new ArrayList<ImageBeanForOrder>();
        ImgBean image=new ImgBean(data);
        // The expected reply count is fixed before the loop. fileUpload compares its counter
        // against this number to decide when the batch is complete.
        int LEN=photes.size();
        for (int i = 0; i < photes.size(); i++) {
            try {
                // Pauses 200 ms before each photo on the calling thread, so five photos block the
                // caller for at least one second in total.
                Thread.sleep(200);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each photo is decoded by ImageUtils with orientation handling and the bounds 360 and
            // 600 before it is saved again.
            Bitmap bitmap = ImageUtils.decodeBitmapWithOrientationMax(photes.get(i), 360, 600);
            try {
                // The decoded bitmap is written into a Download folder under FileUtils' base path,
                // and that new file, not the original photo, is uploaded.
                File file = ImageUtils.saveToFile(FileUtils.getInst().getBasePath() + "/Download", true, bitmap);
                // Starts the asynchronous upload and returns at once. The replies arrive later and
                // are counted in fileUpload.
                fileUpload(uid, token, file,context,callBack,image,LEN,director);
                Log.i("TEST","上传第:"+i+"张,一共多少张:"+LEN);
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("TEST","Error="+e.getMessage());
            }
        }
    }
    /**
     * Counts the replies received for the current batch. It is shared by every callback created by
     * this instance's fileUpload calls and is reset to 0 when a batch completes.
     */
    int pos=0;
    /**
     * Uploads one file and reports per-image failures immediately. When the size-th reply of the
     * batch has arrived, the collected ImgBean is delivered once with
     * Constant.REQUEST_TYPE_UPLOAD_PICS.
     */
    public  void fileUpload(String uid, String token, File file,Context context,final GetBeanCallBack<ImgBean> img,final ImgBean imgBean,final int size,String director){
		 // The file travels in the multipart field "file", unlike "img" in postUploadPicture and
		 // postUploadAvator, with the session and directory as extra parameters.
		 OkHttpClientManager.getUploadDelegate().postAsyn(API_POST_PICTURE_INFO,"file", file, new OkHttpClientManager.Param[]{
          new OkHttpClientManager.Param("lt-id", uid),
          new OkHttpClientManager.Param("lt-token", token),
		  new OkHttpClientManager.Param("directory",director)
		 },new  OkHttpClientManager.ResultCallback<String>(){
			  @Override
	            public void onError(Request request, Exception e) {
				  e.printStackTrace();
				  // A failed upload is reported right away as 404 with the partially filled
				  // ImgBean, and it still counts toward the batch total through answered().
				  img.getResult(imgBean,404);
				  Log.e(TAG, "单张上传onError:"+e.getMessage()+"\nImgUrl="+API_POST_PICTURE_INFO);
				  answered();
			  }
			  /** 每张图片应答后计数,全部应答后回调最终结果 */
			  private void answered() {
				  // Pre-increment, so the third of three replies makes pos 3, matches size 3, and
				  // triggers the final callback. Resetting pos lets the same instance run another
				  // batch.
				  if(size==++pos){
				      pos=0;
				      Log.i(TAG, "图片上传最终:"+imgBean.getData().size());
				      img.getResult(imgBean,Constant.REQUEST_TYPE_UPLOAD_PICS);
				  }
			  }
			  @Override
	            public void onResponse(String response) {
	                  try {
	                	  Log.i(TAG, "单张上传onResponse:"+response);
		                  // Only replies whose code is "000" are parsed into ImageBeanForOrder and
		                  // added. A rejected image is counted but not added, so the final list
		                  // can be shorter than size.
		                  if(isParse(response)){
		                   Gson gson = new Gson();
		                   ImageBeanForOrder imageBean = gson.fromJson(response, ImageBeanForOrder.class);
		                   imgBean.getData().add(imageBean);
		                }
		                  answered();
			        } catch (Exception e) {
			          Log.e(TAG, "图片上传Exception:" + e.getMessage());
			          e.printStackTrace(); 
			        }
	          }
			  },context); 
	}  
    /**
     * Avatar upload follows the same flow as postUploadPicture, through the avatar endpoint with
     * the field "img" and no directory. Success is reported as 221.
     */
    public static void postUploadAvator(String uid, String token, String path, final Context mContext,GetResultCallBack callback) {
	 	   mCallback = callback;
	 	   File file = new File(path);
	       Log.i(TAG, "uploadPic.uid=" + uid+",path="+path+",file="+file);
	       OkHttpClientManager.getUploadDelegate().postAsyn(API_POST_AVATAR_INFO,"img",file, new OkHttpClientManager.Param[]{
	    	          new OkHttpClientManager.Param("lt-id", uid),
	    	          new OkHttpClientManager.Param("lt-token", token)
	    	         
	    	       },new OkHttpClientManager.ResultCallback<String>(){
	    	             
					@Override
					public void onError(Request request, Exception e) {
						 callback.getResult(request.toString(), 404);
					}
					
					@Override
					public void onResponse(String response) {
						  try {
							if(isParse(response)){
	                    		// A reply with code "000" is delivered as 221 and any other as
	                    		// 405, directly to the callback parameter rather than through
	                    		// mCallback.
	                    		callback.getResult(response, 221);
							}else{
								 callback.getResult(response, 405);
							}
						  } catch (Exception e) {
					          e.printStackTrace(); 
						  }
						
					}
	    	       },mContext); 
	   }

    /**
     *  判断返回的code是否为成功(000)
     */
    public static boolean isParse(String response) {
        // Starts false, so every path that does not find the exact code returns false.
        boolean result = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("code")) {
                // The comparison is an exact string match: "000" passes, while "0", "00" or "000 "
                // fail.
                if (jsonObject.getString("code").equals("000")) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                // Valid JSON without a "code" key counts as not successful, which makes the
                // checked helpers report 405.
                result = false;
            }
        } catch (Exception e) {
            // Text that is not a JSON object, such as an HTML error page or an empty body, throws
            // in the JSONObject constructor. It is logged here, and the method returns false.
            e.printStackTrace();
            LogsUtil.error("isParse.Error="+e.getMessage());
        }
        return result;
    }
}
