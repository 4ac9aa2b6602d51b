package com.jalvevex.planmall.activity.news;

import android.app.Activity;

/** 标题见AndroidManifest.xml */
public class CompanyInfoActivity extends Activity {
}
