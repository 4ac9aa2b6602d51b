package com.jalvevex.planmall.activity.goods;

import android.app.Activity;

/** 标题见AndroidManifest.xml */
public class GuessLikeActivity extends Activity {
}
