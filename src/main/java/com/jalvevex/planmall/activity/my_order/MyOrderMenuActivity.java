package com.jalvevex.planmall.activity.my_order;

import android.app.Activity;

/** 标题见AndroidManifest.xml */
public class MyOrderMenuActivity extends Activity {
}
