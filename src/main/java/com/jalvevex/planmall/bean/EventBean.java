/*
 * Carries a single action string that is fixed when the event is created.
 */
package com.jalvevex.planmall.bean;

/** EventBus消息 */
public class EventBean {
	private String action;

	public EventBean(String action) {
		this.action = action;
	}

	public String getAction() {
		return action;
	}
}
