/*
 * Stand-in for the ConvenientBanner library (not served by any registry): one page of the banner.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
	View createView(Context context);

	void UpdateUI(Context context, int position, T data);
}
