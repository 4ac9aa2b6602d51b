/*
 * Models a user info response whose data holds nickname, login_status and avatar, each as a
 * string.
 */
package com.jalvevex.planmall.bean;

/** 用户基本信息 */
public class UserInfo {
	private DataEntity data;

	public DataEntity getData() {
		return data;
	}

	public static class DataEntity {
		private String nickname;
		private String login_status;
		private String avatar;

		public String getNickname() {
			return nickname;
		}

		public String getLogin_status() {
			return login_status;
		}

		public String getAvatar() {
			return avatar;
		}
	}
}
