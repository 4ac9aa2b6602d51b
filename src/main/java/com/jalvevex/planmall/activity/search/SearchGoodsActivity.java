package com.jalvevex.planmall.activity.search;

import android.app.Activity;

/** 标题见AndroidManifest.xml */
public class SearchGoodsActivity extends Activity {
}
