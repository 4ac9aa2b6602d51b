/*
 * Holds the Intent extra key under which CitySelectActivity returns the chosen city name.
 */
package com.jalvevex.planmall.activity.base;

public class IntentBundleKey {
	/** 选择的城市 */
	public static final String LOCCITY = "loc_city";
}
