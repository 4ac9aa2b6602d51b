package com.jalvevex.planmall.activity.address;

import android.app.Activity;

/** 标题见AndroidManifest.xml */
public class MyAddressActivity extends Activity {
}
