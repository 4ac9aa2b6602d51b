package com.jalvevex.planmall.activity.interfaces;

/** fragment切换 */
public interface FragmentChangeListener {
}
