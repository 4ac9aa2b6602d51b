/*
 * Models a banner response: a data list whose entries carry an image, a goods id and a type, all
 * as strings, with getters only.
 */
package com.jalvevex.planmall.bean;

import java.util.List;

public class BannerBean {
	private List<DataEntity> data;

	public List<DataEntity> getData() {
		return data;
	}

	public static class DataEntity {
		private String img;
		private String goods_id;
		private String type;

		public String getImg() {
			return img;
		}

		public String getGoods_id() {
			return goods_id;
		}

		public String getType() {
			return type;
		}
	}
}
