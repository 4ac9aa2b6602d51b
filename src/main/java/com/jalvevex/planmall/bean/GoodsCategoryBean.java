/*
 * Models a paged goods list. data carries an int totalRecord and the datas entries, each with an
 * int goods_id, a name and an img. IndexFavoriteProductGvAdapter displays these entries.
 */
package com.jalvevex.planmall.bean;

import java.util.List;

/** 商品分页列表 */
public class GoodsCategoryBean {
	private DataEntity data;

	public DataEntity getData() {
		return data;
	}

	public static class DataEntity {
		private int totalRecord;
		private List<DatasEntity> datas;

		public int getTotalRecord() {
			return totalRecord;
		}

		public List<DatasEntity> getDatas() {
			return datas;
		}

		public static class DatasEntity {
			private int goods_id;
			private String name;
			private String img;

			public int getGoods_id() {
				return goods_id;
			}

			public String getName() {
				return name;
			}

			public String getImg() {
				return img;
			}
		}
	}
}
