/*
 * Models the city list response that CitySelectActivity parses with Gson; each entry has an int id
 * and a name.
 */
package com.jalvevex.planmall.bean;

import java.util.List;

public class CityBean {
	private List<DataEntity> data;

	public List<DataEntity> getData() {
		return data;
	}

	public static class DataEntity {
		private int id;
		private String name;

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}
}
