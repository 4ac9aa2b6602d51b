/*
 * Declares the callback that receives a raw response string with its integer type code.
 */
package com.jalvevex.planmall.activity.interfaces;

/** 接口返回的结果及其类型码 */
public interface GetResultCallBack {
	void getResult(String result, int type);
}
