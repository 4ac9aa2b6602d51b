/*
 * Holds a province and city name pair, set only through the constructor.
 */
package com.jalvevex.planmall.bean;

/** 定位到的省市 */
public class AreaLimited {
	private String province;
	private String city;

	public AreaLimited(String province, String city) {
		this.province = province;
		this.city = city;
	}
}
