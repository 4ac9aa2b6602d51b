/*
 * Holds the logged-in user's id, token, nickname and image as strings set once. LoginActivity
 * builds it from the login response, and MoreActivity sends its id and token when logging out.
 */
package com.jalvevex.planmall.bean;

/** 登录用户 */
public class User {
	private String mId;
	private String mToken;
	private String mNick;
	private String mImage;

	public User(String id, String token, String nick, String image) {
		mId = id;
		mToken = token;
		mNick = nick;
		mImage = image;
	}

	public String getmId() {
		return mId;
	}

	public String getmToken() {
		return mToken;
	}

	public String getmNick() {
		return mNick;
	}

	public String getmImage() {
		return mImage;
	}
}
