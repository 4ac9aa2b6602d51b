/*
 * Pairs an id with a name, both strings fixed at construction.
 */
package com.jalvevex.planmall.bean;

/** 商品规格:规格id与取值 */
public class LableBean {
	private String id;
	private String name;

	public LableBean(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
