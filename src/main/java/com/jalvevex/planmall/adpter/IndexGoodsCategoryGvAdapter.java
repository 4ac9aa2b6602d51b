/*
 * Adapts home-page category entries to the image-and-name grid, reading name and img from each
 * entry.
 */
package com.jalvevex.planmall.adpter;

import android.content.Context;

import com.jalvevex.planmall.bean.IndexGoodsCategoryBean;

import java.util.List;

/**
 * 首页商品分类宫格
 */
public class IndexGoodsCategoryGvAdapter extends ImageNameAdapter<IndexGoodsCategoryBean.DataEntity> {

	/**
	 * The base class keeps this list itself, so clearAll or addAll later change the caller's list.
	 */
	public IndexGoodsCategoryGvAdapter(Context context, List<IndexGoodsCategoryBean.DataEntity> list) {
		super(context, list);
	}

	@Override
	protected String getName(IndexGoodsCategoryBean.DataEntity data) {
		return data.getName();
	}

	@Override
	protected String getImg(IndexGoodsCategoryBean.DataEntity data) {
		return data.getImg();
	}
}
