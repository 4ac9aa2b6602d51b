/*
 * Holds a city id and name; CitySelectActivity saves one when a city is chosen.
 */
package com.jalvevex.planmall.bean;

/** 开通服务的城市 */
public class Area {
	private String id;
	private String name;

	public Area(String id, String name) {
		this.id = id;
		this.name = name;
	}
}
