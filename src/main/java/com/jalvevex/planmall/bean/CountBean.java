/*
 * Pairs a cart entry id with a quantity, both kept as strings and fixed at construction.
 */
package com.jalvevex.planmall.bean;

/** 购物车商品数量 */
public class CountBean {
	private String cartId;
	private String num;

	public CountBean(String cartId, String num) {
		this.cartId = cartId;
		this.num = num;
	}

	public String getCartId() {
		return cartId;
	}

	public String getNum() {
		return num;
	}
}
