/*
 * Stand-in for the Android-PullToRefresh library (not served by any registry): a ScrollView that can be
 * pulled at its top and bottom.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
		return new ScrollView(context);
	}

	@Override
	protected boolean isReadyForPullStart() {
		return getRefreshableView().getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		View content = getRefreshableView().getChildAt(0);
		return content == null || getRefreshableView().getScrollY() >= content.getHeight() - getRefreshableView().getHeight();
	}
}
