/*
 * Models a certification status response whose data holds a status and a reason, both strings.
 */
package com.jalvevex.planmall.bean;

/** 实名认证状态 */
public class CertificationStatusBean {
	private DataEntity data;

	public DataEntity getData() {
		return data;
	}

	public static class DataEntity {
		private String status;
		private String reason;

		public String getStatus() {
			return status;
		}

		public String getReason() {
			return reason;
		}
	}
}
