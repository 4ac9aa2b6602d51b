/*
 * Shows the goods id passed in the CONFIG_INTENT_ID extra as the whole screen, using a TextView
 * built in code with no layout.
 */
package com.jalvevex.planmall.activity.goods;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.jalvevex.planmall.activity.base.Constant;

/**
 * 商品详情,显示商品ID
 */
public class GoodsDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView goodsIdTv = new TextView(this);
		// A missing extra gives null, which leaves the text empty.
		goodsIdTv.setText(getIntent().getStringExtra(Constant.CONFIG_INTENT_ID));
		setContentView(goodsIdTv);
	}
}
