package com.jalvevex.planmall.activity.mine;

import android.app.Activity;

/** 标题见AndroidManifest.xml */
public class CertificationActivity extends Activity {
}
