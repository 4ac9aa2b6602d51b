/*
 * Adapts goods list entries to the image-and-name grid, reading each entry's name and img.
 */
package com.jalvevex.planmall.adpter;

import android.content.Context;

import com.jalvevex.planmall.bean.GoodsCategoryBean;

import java.util.List;

/**
 * 首页猜你喜欢商品列表
 */
public class IndexFavoriteProductGvAdapter extends ImageNameAdapter<GoodsCategoryBean.DataEntity.DatasEntity> {

	public IndexFavoriteProductGvAdapter(Context context, List<GoodsCategoryBean.DataEntity.DatasEntity> list, int type) {
		super(context, list);
	}

	@Override
	protected String getName(GoodsCategoryBean.DataEntity.DatasEntity data) {
		return data.getName();
	}

	@Override
	protected String getImg(GoodsCategoryBean.DataEntity.DatasEntity data) {
		return data.getImg();
	}
}
