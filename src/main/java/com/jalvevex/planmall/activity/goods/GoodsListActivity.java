/*
 * Sets the screen title to the category name passed in the CONFIG_INTENT_GOOGS_CATEGORY_NAME
 * extra, and builds no content view.
 */
package com.jalvevex.planmall.activity.goods;

import android.app.Activity;
import android.os.Bundle;

import com.jalvevex.planmall.activity.base.Constant;

/**
 * 分类商品列表,标题为分类名称
 */
public class GoodsListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra(Constant.CONFIG_INTENT_GOOGS_CATEGORY_NAME));
	}
}
