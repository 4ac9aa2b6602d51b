/*
 * Stand-in for the ConvenientBanner library (not served by any registry): a frame showing one page at a
 * time, the pages made by a CBViewHolderCreator from a list, a row of indicator dots, and turning to the
 * next page every few seconds between startTurning and stopTurning. Pages switch without animation, so
 * the transformer is accepted and not used.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {
	public enum PageIndicatorAlign {
		ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
	}

	public enum Transformer {
		DefaultTransformer
	}

	private final FrameLayout mPages;
	private final LinearLayout mIndicator;
	private int[] mIndicatorIds;
	private int mCurrentItem;
	private long mTurningTime;
	private final Runnable mTurn = new Runnable() {
		@Override
		public void run() {
			if (mPages.getChildCount() > 0) {
				setCurrentItem((mCurrentItem + 1) % mPages.getChildCount());
			}
			postDelayed(this, mTurningTime);
		}
	};

	public ConvenientBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPages = new FrameLayout(context);
		addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mIndicator = new LinearLayout(context);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(ALIGN_PARENT_BOTTOM);
		addView(mIndicator, params);
	}

	@SuppressWarnings("unchecked")
	public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
		mPages.removeAllViews();
		for (int i = 0; i < datas.size(); i++) {
			Holder<T> holder = (Holder<T>) holderCreator.createHolder();
			View page = holder.createView(getContext());
			holder.UpdateUI(getContext(), i, datas.get(i));
			mPages.addView(page);
		}
		if (mIndicatorIds != null) {
			setPageIndicator(mIndicatorIds);
		}
		setCurrentItem(0);
		return this;
	}

	/** ids: the drawable of a dot, then of the current page's dot */
	public ConvenientBanner setPageIndicator(int[] ids) {
		mIndicatorIds = ids;
		mIndicator.removeAllViews();
		for (int i = 0; i < mPages.getChildCount(); i++) {
			mIndicator.addView(new ImageView(getContext()));
		}
		setCurrentItem(mCurrentItem);
		return this;
	}

	public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
		LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
		params.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
				: align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
		mIndicator.setLayoutParams(params);
		return this;
	}

	public ConvenientBanner setPageTransformer(Transformer transformer) {
		return this;
	}

	public void startTurning(long turningTime) {
		stopTurning();
		mTurningTime = turningTime;
		postDelayed(mTurn, turningTime);
	}

	public void stopTurning() {
		removeCallbacks(mTurn);
	}

	public int getCurrentItem() {
		return mCurrentItem;
	}

	private void setCurrentItem(int item) {
		mCurrentItem = item;
		for (int i = 0; i < mPages.getChildCount(); i++) {
			mPages.getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
			if (mIndicatorIds != null && i < mIndicator.getChildCount()) {
				((ImageView) mIndicator.getChildAt(i)).setImageResource(mIndicatorIds[i == item ? 1 : 0]);
			}
		}
	}
}
