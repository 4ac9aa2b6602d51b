/*
 * Wraps a list of ImageBeanForOrder results, given at construction and returned as it was given.
 */
package com.jalvevex.planmall.bean;

import java.util.List;

/** 多图上传的结果 */
public class ImgBean {
	private List<ImageBeanForOrder> data;

	public ImgBean(List<ImageBeanForOrder> data) {
		this.data = data;
	}

	public List<ImageBeanForOrder> getData() {
		return data;
	}
}
