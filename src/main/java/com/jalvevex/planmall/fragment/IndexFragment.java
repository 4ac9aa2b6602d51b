/*
 * Home screen fragment: it shows a banner, a notice marquee, a category grid and a "guess you
 * like" list, and it reports the device's city. onCreateView binds views, builds adapters, sets up
 * pull-to-refresh and starts location. Each location callback records the city, requests the city
 * list when no address was fixed by hand, and always requests the banner. getResult then chains
 * the requests: a banner response (206) asks for categories, a category response (232) asks for
 * notices, and a notice response (284) asks for the first page of the product list. mPage and
 * mTotalRecord are shared between the pull listeners and getResult to drive paging.
 */
package com.jalvevex.planmall.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.sunfusheng.marqueeview.MarqueeView;
import com.jalvevex.planmall.R;
import com.jalvevex.planmall.activity.base.Constant;
import com.jalvevex.planmall.activity.base.IntentBundleKey;
import com.jalvevex.planmall.activity.goods.GoodsDetailActivity;
import com.jalvevex.planmall.activity.goods.GoodsListActivity;
import com.jalvevex.planmall.activity.goods.GuessLikeActivity;
import com.jalvevex.planmall.activity.interfaces.FragmentChangeListener;
import com.jalvevex.planmall.activity.interfaces.ItemMultClickListener;
import com.jalvevex.planmall.activity.location.CitySelectActivity;
import com.jalvevex.planmall.activity.more.UpdateManager;
import com.jalvevex.planmall.activity.news.CompanyInfoActivity;
import com.jalvevex.planmall.activity.search.SearchGoodsActivity;
import com.jalvevex.planmall.adpter.IndexFavoriteProductGvAdapter;
import com.jalvevex.planmall.adpter.IndexGoodsCategoryGvAdapter;
import com.jalvevex.planmall.bean.Area;
import com.jalvevex.planmall.bean.AreaLimited;
import com.jalvevex.planmall.bean.BannerBean;
import com.jalvevex.planmall.bean.CityBean;
import com.jalvevex.planmall.bean.CompanyNewsBean;
import com.jalvevex.planmall.bean.EventBean;
import com.jalvevex.planmall.bean.GoodsCategoryBean;
import com.jalvevex.planmall.bean.IndexGoodsCategoryBean;
import com.jalvevex.planmall.bean.UpdataVersionBean;
import com.jalvevex.planmall.selfview.NetworkImageHolderView;
import com.jalvevex.planmall.util.PreferenceUtil;
import com.jalvevex.planmall.util.SharePreferenceUtils;
import com.jalvevex.planmall.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server responses come back through the overridden getResult, keyed by an int type. Every other
 * method either starts a request or reacts to one.
 */
public class IndexFragment extends BaseFragment {


    /**
     * These fields are filled by ButterKnife.inject in onCreateView and nulled by the binder's
     * reset. Use them only while the view exists.
     */
    @InjectView(R.id.index_pull_refresh_scrollview)
    PullToRefreshScrollView mPullRefreshScrollView;
    @InjectView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @InjectView(R.id.top_loc_tv)
    TextView top_loc_tv;
    @InjectView(R.id.index_goods_category_gv)
    GridView index_goods_category_gv;
    @InjectView(R.id.index_favorite_product_lv)
    ListView index_favorite_product_lv;
    @InjectView(R.id.marqueeView)
    MarqueeView marqueeView;
    private FragmentChangeListener fragmentChangeListener;
    public View view;
    /**
     * Holds the banner image URLs. Case 206 clears and refills it, then passes this same list
     * object to initBanner.
     */
    List<String> bannerList = new ArrayList<>();
    private String[] images = {
            "http://www.shop.example/images/pic_01.png",
            "http://www.shop.example/images/pic_02.png",
            "http://www.shop.example/images/pic_03.jpg"};
    /**
     * This is the list object handed to the category adapter, which fills it through clearAll and
     * addAll.
     */
    List<IndexGoodsCategoryBean.DataEntity> mDataEntities = new ArrayList<>();
    private Context mContext;
    IndexGoodsCategoryGvAdapter mIndexGoodsCategoryGvAdapter;
    IndexFavoriteProductGvAdapter mIndexFavoriteProductGvAdapter;
    /**
     * Created fresh in each onCreateView and stopped in onDestroyView.
     */
    public LocationClient mLocationClient = null;
    /**
     * Built once with the fragment and registered on every new LocationClient.
     */
    public BDLocationListener myListener = new MyLocationListener();
    private String mLatitude, mLongitude;
    /**
     * mVersionIsFirst makes the update check run only on the first onCreateView of this fragment
     * instance, even if the view is rebuilt. mIsFirst skips the first visible-hint call.
     */
    private boolean mIsFirst = true, mVersionIsFirst = true;
    private String mLocCity;
    private String mProvince;
    /**
     * mPage is 1-based. Pull-down resets it to 1 and loadMore increments it. mSize is the number
     * of products per page.
     */
    private int mPage = 1, mSize = 10;
    /**
     * Holds the server's total product count, taken from the 285 and 287 responses. It stays 0
     * until the first of these arrives, so loadMore reports "no more" before then.
     */
    private int mTotalRecord = 0;
    /**
     * This is the list object handed to the product adapter.
     */
    List<GoodsCategoryBean.DataEntity.DatasEntity> mGoodsCategoryBean = new ArrayList<>();


    @Override
    public View getView() {
        return super.getView();
    }

    /**
     * The order matters: inject must come before initAdapter, initLisener and the marquee listener
     * because they use the bound views, and mContext must be set before initAdapter passes it to
     * the adapters. register here is paired with unregister in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_index, null);
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
        mContext = getActivity();
        initAdapter();
        initLisener();
        initLocation();

        // The update check is skipped on later view rebuilds of the same instance.
        if (mVersionIsFirst) {
            UpdateVersion();
            mVersionIsFirst = false;
        }

        // Every marquee item opens the company info screen, whatever its position.
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {

                Intent intent = new Intent(mContext, CompanyInfoActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }

    private void initLisener() {
        // BOTH enables pull-down refresh and pull-up load-more on the same scroll view.
        mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Setting the page back to 1 and re-requesting the banner restarts the whole chain
                // in getResult, so categories, notices and page 1 of products are all reloaded.
                mPage = 1;
                getBannerListApi();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadMore();

            }
        });
    }

    /**
     * Loads the next page only while fewer items are shown than the server total. For example,
     * with mTotalRecord 25 and 10 items shown, mPage goes from 1 to 2 and page 2 of size 10 is
     * requested; once 25 items are shown, a "no more data" toast appears. In that case
     * onRefreshComplete is posted 200 ms later to release the pull footer, because no response
     * will arrive to close it.
     */
    private void loadMore() {
        if (mIndexFavoriteProductGvAdapter.getCount() < mTotalRecord) {
            mPage++;
            getGuessLikeListAPI(mPage, mSize, "loadMore");
        } else {
            ToastUtil.DisplayToast(mContext, "无更多数据!");
            mPullRefreshScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullRefreshScrollView.onRefreshComplete();
                }
            }, 200);
        }
    }

    private void initAdapter() {
        mIndexGoodsCategoryGvAdapter = new IndexGoodsCategoryGvAdapter(mContext, mDataEntities);
        index_goods_category_gv.setAdapter(mIndexGoodsCategoryGvAdapter);
        mIndexGoodsCategoryGvAdapter.setItemClickListener(new ItemMultClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The adapter returns the item at the clicked position. Its category id and name
                // go to the goods list screen as extras.
                IndexGoodsCategoryBean.DataEntity data = (IndexGoodsCategoryBean.DataEntity) mIndexGoodsCategoryGvAdapter.getItem(postion);
                Intent intent = new Intent(mContext, GoodsListActivity.class);
                Logger.t("logger").d(data.getId());
                intent.putExtra(Constant.CONFIG_INTENT_GOOGS_CATEGORY_ID, data.getId());
                intent.putExtra(Constant.CONFIG_INTENT_GOOGS_CATEGORY_NAME, data.getName());
                startActivity(intent);

            }

            @Override
            public void onItemSubViewClick(int choice, int postion) {

            }
        });

        mIndexFavoriteProductGvAdapter = new IndexFavoriteProductGvAdapter(mContext, mGoodsCategoryBean, 1);
        index_favorite_product_lv.setAdapter(mIndexFavoriteProductGvAdapter);
        mIndexFavoriteProductGvAdapter.setItemClickListener(new ItemMultClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The goods id is turned into a String by concatenating it with "", and the image
                // travels with it to the detail screen.
                GoodsCategoryBean.DataEntity.DatasEntity bean = (GoodsCategoryBean.DataEntity.DatasEntity) mIndexFavoriteProductGvAdapter.getItem(postion);
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra(Constant.CONFIG_INTENT_ID, "" + bean.getGoods_id());
                intent.putExtra(Constant.CONFIG_INTENT_IMG, bean.getImg());
                Log.i("TTLS", "商品ID--goodsLIst" + bean.getGoods_id());
                startActivity(intent);
            }

            @Override
            public void onItemSubViewClick(int choice, int postion) {

            }
        });

    }

    @OnClick(R.id.company_info_ll)
    public void companyInfo() {
        Intent intent = new Intent(mContext, CompanyInfoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.index_more_product)
    public void moreProduct() {
        Intent intent = new Intent(mContext, GuessLikeActivity.class);
        startActivity(intent);
    }

    /**
     * Sends the installed versionCode as a decimal string. Any failure, including a missing
     * package entry, is silently dropped, so no update check happens in that case.
     */
    public void UpdateVersion() {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
            String version = pInfo.versionCode + "";

            postUpdateVersionInfoAPI(version);
        } catch (Exception e) {
        }
    }

    private void initLocation() {
        //定位初始化
        mLocationClient = new LocationClient(getActivity()
                .getApplicationContext());
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        //配置定位SDK参数
        initLocationOption();
        //开启定位
        mLocationClient.start();
    }

    private void initLocationOption() {
        // bd09ll sets the coordinate system for the reported latitude and longitude.
        // setIsNeedAddress(true) is what makes getCity and getProvince return values.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //定位模式

        //设置坐标系
        option.setCoorType("bd09ll");

        option.setIsNeedAddress(true);
        //设置需要地址信息

        option.setNeedDeviceDirect(true);
        //设置需要设备方向结果
        mLocationClient.setLocOption(option);
    }

    private void clearAll() {
        bannerList.clear();
    }

    //百度定位监听类
    private class MyLocationListener implements BDLocationListener {

        /**
         * When the user has fixed a city by hand (IS_FIXED_ADDRESS), the location is ignored but
         * the banner is still reloaded. This callback can fire more than once, and each call
         * requests the banner again.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            if (!Constant.IS_FIXED_ADDRESS) {
                if (location == null) {
                    // With no location, only the fallback city name is stored. The label and the
                    // saved province/city are left unchanged.
                    mLocCity = "合肥市";
                } else {
                    mLatitude = String.valueOf(location.getLatitude());
                    mLongitude = String.valueOf(location.getLongitude());

                    // String.valueOf turns a null city into the text "null". Case 205 checks for
                    // that text before matching.
                    mLocCity = String.valueOf(location.getCity());
                    mProvince = String.valueOf(location.getProvince());
                    Log.i("TTLS", "定位到的市" + mLocCity + "定位到的省" + mProvince);
                    top_loc_tv.setText(mLocCity);

                    AreaLimited area = new AreaLimited(mProvince, mLocCity);
                    SharePreferenceUtils.getInstance(getActivity()).saveAreaLimited(area);
                }
                getCitysListApi();
            }
            getBannerListApi();
        }
    }

    private void initBanner() {

        // Called on each banner response, it rebinds the pages to bannerList with right-aligned
        // indicators.
        convenientBanner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, bannerList)
                //设置指示器图片
                .setPageIndicator(new int[]{R.drawable.white_point, R.drawable.red_point})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);

    }

    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        convenientBanner.startTurning(3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止自动翻页
        convenientBanner.stopTurning();
    }

    @OnClick(R.id.top_loc_rl)
    public void jumpToLocation() {
        Intent intent = new Intent(mContext, CitySelectActivity.class);
        // Request code 133 is the one onActivityResult checks for the city picker result.
        startActivityForResult(intent, 133);
    }

    @OnClick(R.id.mine1_title_rl)
    public void jumpToSearch() {
        Intent intent = new Intent(mContext, SearchGoodsActivity.class);
        startActivity(intent);
    }

    /**
     * Making the banner focusable and requesting focus makes the enclosing ScrollView scroll it
     * into view, which brings the page back to the top after a refresh.
     */
    private void scrollToTop() {
        Log.i("TTSS", "Banner焦点");
        convenientBanner.setFocusable(true);
        convenientBanner.setFocusableInTouchMode(true);
        convenientBanner.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 133) {
            if (resultCode == getActivity().RESULT_OK) {
                // Setting this global flag makes later location callbacks leave the chosen city
                // alone and skip the city-list request.
                Constant.IS_FIXED_ADDRESS = true;
                top_loc_tv.setText(data.getStringExtra(IntentBundleKey.LOCCITY));

            }
        }
    }

    @Override
    public void getResult(String result, int type) {
        super.getResult(result, type);
        // Any response ends a pending pull, whatever its type.
        mPullRefreshScrollView.onRefreshComplete();
        // Two rewrites replace every empty object "{}" with either an empty string or 1, so fields
        // the server sends as {} still parse. For example, {"img":{}} becomes {"img":""} or
        // {"img":1}. A null result yields null, and Gson's fromJson returns null for null input.
        String resultEmptyQuotes = result == null ? null : result.replace("{}", "\"\"");
        String resultEmptyOne = result == null ? null : result.replace("{}", "1");
        Gson gson = new Gson();
        switch (type) {
            case 232://商品分类
                try {
                    IndexGoodsCategoryBean data = gson.fromJson(result, IndexGoodsCategoryBean.class);

                    // The notice request is placed before the null check, so the chain continues
                    // even when the body parses to null. A syntax error thrown by fromJson skips
                    // it.
                    getNoticeListAPI();

                    if (data != null) {
                        mIndexGoodsCategoryGvAdapter.clearAll();
                        mIndexGoodsCategoryGvAdapter.addAll(data.getData());
                    } else {
                        ToastUtil.DisplayToast(mContext, "数据解析异常!");
                    }
                } catch (JsonSyntaxException e) {
                    ToastUtil.DisplayToast(mContext, "返回内容异常!");
                    e.printStackTrace();
                }
                break;
            case 284://公告
                try {
                    CompanyNewsBean data = gson.fromJson(resultEmptyQuotes, CompanyNewsBean.class);

                    // Continues the chain with a product refresh for the current page, which is 1
                    // after a pull-down.
                    getGuessLikeListAPI(mPage, mSize, "refresh");

                    if (data != null) {
                        List<String> info = new ArrayList<>();
                        for (int i = 0; i < data.getData().getDatas().size(); i++) {
                            info.add(data.getData().getDatas().get(i).getTitle());
                        }

                        marqueeView.startWithList(info);
                    } else {
                        ToastUtil.DisplayToast(mContext, "数据解析异常!");
                    }
                } catch (JsonSyntaxException e) {
                    ToastUtil.DisplayToast(mContext, "返回内容异常!");
                    e.printStackTrace();
                }
                break;
            case 205:
                try {
                    CityBean data = gson.fromJson(result, CityBean.class);
                    if (data != null) {
                        // Picks the first server city whose name is contained in the located name.
                        // For example, a located "合肥市" matches an entry named "合肥". If nothing
                        // matches, the user is told service is unavailable and the first entry is
                        // saved instead.
                        if (!TextUtils.isEmpty(mLocCity) && !mLocCity.equals("null")) {
                            Boolean isCorrentCity = false;
                            for (int i = 0; i < data.getData().size(); i++) {
                                if (mLocCity.contains(data.getData().get(i).getName())) {
                                    isCorrentCity = true;
                                    Area area = new Area(data.getData().get(i).getId() + "", data.getData().get(i).getName() + "");
                                    SharePreferenceUtils.getInstance(getActivity()).saveArea(area);
                                    break;
                                }
                            }
                            if (!isCorrentCity) {
                                ToastUtil.DisplayToast(mContext, "当前城市尚未开通服务!", Toast.LENGTH_LONG);
                                Area area = new Area(data.getData().get(0).getId() + "", data.getData().get(0).getName() + "");
                                SharePreferenceUtils.getInstance(getActivity()).saveArea(area);
                            }

                        }
                    }
                } catch (JsonSyntaxException e) {
                    ToastUtil.DisplayToast(mContext, "返回内容异常!");
                    e.printStackTrace();
                }
                break;

            case 285:
                try {
                    // Case 285 replaces the product list, while 287 appends to it. Both update the
                    // total that loadMore compares against.
                    GoodsCategoryBean data = gson.fromJson(resultEmptyQuotes, GoodsCategoryBean.class);

                    if (data != null) {
                        mTotalRecord = data.getData().getTotalRecord();
                        mIndexFavoriteProductGvAdapter.clearAll();
                        mIndexFavoriteProductGvAdapter.addAll(data.getData().getDatas());
                    } else {
                        ToastUtil.DisplayToast(mContext, "数据解析异常!");
                    }
                } catch (JsonSyntaxException e) {
                    ToastUtil.DisplayToast(mContext, "返回内容异常!");
                    e.printStackTrace();
                }
                break;

            case 287://更多猜你喜欢
                try {
                    GoodsCategoryBean data = gson.fromJson(resultEmptyQuotes, GoodsCategoryBean.class);

                    if (data != null) {
                        mTotalRecord = data.getData().getTotalRecord();
                        mIndexFavoriteProductGvAdapter.addAll(data.getData().getDatas());
                    } else {
                        ToastUtil.DisplayToast(mContext, "数据解析异常!");
                    }
                } catch (JsonSyntaxException e) {
                    ToastUtil.DisplayToast(mContext, "返回内容异常!");
                    e.printStackTrace();
                }
                break;

            case 405:
                try {
                    if (result != null) {
                        JSONObject jo;
                        try {
                            jo = new JSONObject(result);
                            String datas = jo.getString("data");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.DisplayToast(mContext, "数据解析异常!");
                    }


                } catch (JsonSyntaxException e) {
                    ToastUtil.DisplayToast(mContext, "返回内容异常!");
                    e.printStackTrace();
                }
                break;
            case 206://请求首页图片
                try {
                // The cache keeps the raw body, before the {} rewrite, while parsing uses the
                // version with {} replaced by 1.
                if (resultEmptyOne != null) {

                    PreferenceUtil.putSharePreference(mContext,
                            Constant.CONFIG_PREFERENCE_BANNER_CONTENT, result);
                    try {
                        BannerBean data = gson.fromJson(resultEmptyOne, BannerBean.class);
                        if (bannerList != null) {
                            bannerList.clear();
                        }
                        if (data != null) {
                            String b_id = "";
                            // Goods ids and types are joined with a trailing '#'. For example, ids
                            // 12 and 7 give "12#7#". The two strings stay aligned by position with
                            // the banner images.
                            for (int i = 0; i < data.getData().size(); i++) {
                                bannerList.add(data.getData().get(i).getImg());
                                b_id = b_id + data.getData().get(i).getGoods_id() + "#";
                            }

                            String fanxian_type = "";
                            for (int i = 0; i < data.getData().size(); i++) {
                                fanxian_type = fanxian_type + data.getData().get(i).getType() + "#";
                            }
                            PreferenceUtil.putSharePreference(mContext,
                                    Constant.CONFIG_PREFERENCE_BANNER, b_id);
                            PreferenceUtil.putSharePreference(mContext,
                                    Constant.CONFIG_PREFERENCE_BANNER_TYPE, fanxian_type);
                            initBanner();
                            getIndexGoodsCategoryListApi("1");

                        }
                        // This runs even when data is null. Any parse or binding exception is
                        // reported by the toast below instead.
                        scrollToTop();

                    } catch (Exception ex) {
                        ToastUtil.DisplayToast(mContext, "catch捕获的异常数据解析异常!");
                    }

                } else {
                    ToastUtil.DisplayToast(mContext, "数据为空的数据解析异常!");
                }
            } catch (JsonSyntaxException e) {
                ToastUtil.DisplayToast(mContext, "返回内容异常!");
                e.printStackTrace();
            }
            break;
            case 201:
                try {
                    if (result == null) {
                        ToastUtil.DisplayToast(mContext, "数据解析异常!");
                        return;
                    }
                    try {
                        UpdataVersionBean data_version = gson.fromJson(result, UpdataVersionBean.class);
                        PackageManager pm = mContext.getPackageManager();
                        PackageInfo pInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
                        // UpdateManager is given the installed versionCode plus one. For example,
                        // an installed code of 5 is passed as "6".
                        int version = pInfo.versionCode + 1;
                        String versionCode = version + "";
                        Log.i("TTLS", "getResult-->versionCode" + versionCode);
                        String apk_url = data_version.getData().getUrl();
                        // Line breaks and surrounding spaces are stripped from the download URL
                        // before use.
                        apk_url = apk_url.replace("\r\n", "").trim();
                        new UpdateManager(mContext, versionCode, apk_url, data_version.getData().getComment()).checkUpdate();
                        return;
                    } catch (Exception ex) {
                        return;
                    }
                } catch (JsonSyntaxException e) {
                    ToastUtil.DisplayToast(mContext, "返回内容异常!");
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * EventBus delivers posted EventBean objects here on the main thread. Having this method is
     * what lets register in onCreateView accept the fragment as a subscriber.
     */
    public void onEventMainThread(EventBean bean) {

    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The first visible call only clears the flag. Later calls read the saved area but do
            // not use the value.
            if (mIsFirst) {
                mIsFirst = false;
            } else {
                SharePreferenceUtils.getInstance(getActivity()).getArea();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the start in initLocation and the register in onCreateView, since both are
        // redone on the next onCreateView.
        mLocationClient.stop();
        EventBus.getDefault().unregister(this);
    }


}
