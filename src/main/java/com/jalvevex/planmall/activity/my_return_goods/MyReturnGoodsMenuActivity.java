package com.jalvevex.planmall.activity.my_return_goods;

import android.app.Activity;

/** 标题见AndroidManifest.xml */
public class MyReturnGoodsMenuActivity extends Activity {
}
