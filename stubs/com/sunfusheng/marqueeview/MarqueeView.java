/*
 * Stand-in for the MarqueeView library (not served by any registry): a ViewFlipper that rolls the given
 * lines one after another and reports a tapped line's position and TextView.
 */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
	public interface OnItemClickListener {
		void onItemClick(int position, TextView textView);
	}

	private OnItemClickListener mOnItemClickListener;

	public MarqueeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFlipInterval(3000);
	}

	public void startWithList(List<String> notices) {
		stopFlipping();
		removeAllViews();
		for (int i = 0; i < notices.size(); i++) {
			final int position = i;
			final TextView textView = new TextView(getContext());
			textView.setText(notices.get(i));
			textView.setSingleLine();
			textView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnItemClickListener != null) {
						mOnItemClickListener.onItemClick(position, textView);
					}
				}
			});
			addView(textView);
		}
		if (notices.size() > 1) {
			startFlipping();
		}
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}
}
