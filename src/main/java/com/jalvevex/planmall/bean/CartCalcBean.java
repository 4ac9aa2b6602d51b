/*
 * Holds one shop's checkout inputs: voucher id, shop id, freight, voucher money and remark. All
 * five are strings set once in the constructor and read through getters. Amounts such as freight
 * therefore stay as text until some caller parses them.
 */
package com.jalvevex.planmall.bean;

/** 购物车按店铺结算 */
public class CartCalcBean {
	private String voucherId;
	private String shopId;
	private String freight;
	private String voucherMoney;
	private String remark;

	public CartCalcBean(String voucherId, String shopId, String freight, String voucherMoney, String remark) {
		this.voucherId = voucherId;
		this.shopId = shopId;
		this.freight = freight;
		this.voucherMoney = voucherMoney;
		this.remark = remark;
	}

	public String getVoucherId() {
		return voucherId;
	}

	public String getShopId() {
		return shopId;
	}

	public String getFreight() {
		return freight;
	}

	public String getVoucherMoney() {
		return voucherMoney;
	}

	public String getRemark() {
		return remark;
	}
}
