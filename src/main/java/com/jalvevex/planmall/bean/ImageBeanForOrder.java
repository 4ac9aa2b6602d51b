/*
 * Holds one upload result as a single data string; ImgBean wraps a list of these.
 */
package com.jalvevex.planmall.bean;

/** 单张图片上传的结果,data为图片地址 */
public class ImageBeanForOrder {
	private String data;

	public String getData() {
		return data;
	}
}
