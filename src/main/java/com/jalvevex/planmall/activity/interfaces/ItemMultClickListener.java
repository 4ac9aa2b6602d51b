/*
 * Declares callbacks for clicks on a list item or on one of its sub-views.
 */
package com.jalvevex.planmall.activity.interfaces;

import android.view.View;

/** 列表项及其子控件的点击 */
public interface ItemMultClickListener {
	void onItemClick(View view, int postion);

	void onItemSubViewClick(int choice, int postion);
}
