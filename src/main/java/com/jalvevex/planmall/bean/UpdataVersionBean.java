/*
 * Models a version response whose data holds a url string and a comment string.
 */
package com.jalvevex.planmall.bean;

/** 新版本信息 */
public class UpdataVersionBean {
	private DataEntity data;

	public DataEntity getData() {
		return data;
	}

	public static class DataEntity {
		private String url;
		private String comment;

		public String getUrl() {
			return url;
		}

		public String getComment() {
			return comment;
		}
	}
}
