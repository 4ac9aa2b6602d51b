/*
 * Shared display options for avatars. The default avatar drawable is shown while loading, for an
 * empty URI and on failure. Images are cached in memory and drawn with rounded corners of radius
 * 100.
 */
package com.jalvevex.planmall.util;

import com.jalvevex.planmall.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageLoaderUtil {
	/** 头像:默认头像占位,圆形显示 */
	public static final DisplayImageOptions mAvatorIconLoaderOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.icon_default_avatar)
			.showImageForEmptyUri(R.drawable.icon_default_avatar)
			.showImageOnFail(R.drawable.icon_default_avatar)
			.cacheInMemory(true)
			.displayer(new RoundedBitmapDisplayer(100)).build();
}
