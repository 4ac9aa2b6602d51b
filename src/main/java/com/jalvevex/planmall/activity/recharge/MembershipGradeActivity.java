package com.jalvevex.planmall.activity.recharge;

import android.app.Activity;

/** 标题见AndroidManifest.xml */
public class MembershipGradeActivity extends Activity {
}
