/*
 * Models a notice list response nested as data, then datas, where each entry holds only a title.
 */
package com.jalvevex.planmall.bean;

import java.util.List;

/** 公告列表 */
public class CompanyNewsBean {
	private DataEntity data;

	public DataEntity getData() {
		return data;
	}

	public static class DataEntity {
		private List<DatasEntity> datas;

		public List<DatasEntity> getDatas() {
			return datas;
		}

		public static class DatasEntity {
			private String title;

			public String getTitle() {
				return title;
			}
		}
	}
}
