/*
 * Declares a callback that receives a result object together with the integer type code of its
 * request.
 */
package com.jalvevex.planmall.activity.interfaces;

/** 接口返回的实体及其类型码 */
public interface GetBeanCallBack<T> {
	void getResult(T bean, int type);
}
