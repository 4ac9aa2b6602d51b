/*
 * Models the home category response: a data list of entries with string id, name and img, which
 * IndexGoodsCategoryGvAdapter shows.
 */
package com.jalvevex.planmall.bean;

import java.util.List;

/** 首页商品分类 */
public class IndexGoodsCategoryBean {
	private List<DataEntity> data;

	public List<DataEntity> getData() {
		return data;
	}

	public static class DataEntity {
		private String id;
		private String name;
		private String img;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getImg() {
			return img;
		}
	}
}
