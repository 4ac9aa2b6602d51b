/*
 * Connects an IndexFragment to its layout by looking up each required view by id and storing it in
 * the matching field, and attaches click listeners that call the fragment's handler methods.
 * inject must run after the layout is inflated, because every lookup is required. reset clears the
 * view fields again when the views are torn down.
 */
package com.jalvevex.planmall.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jalvevex.planmall.R;

/**
 * Works for IndexFragment or any subclass of it, so the same binder serves subclasses that add no
 * bindings of their own.
 */
public class IndexFragment$$ViewInjector<T extends com.jalvevex.planmall.fragment.IndexFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the root view passed to ButterKnife.inject. Each lookup reads a view from it, and
   * each description string names the field or method in the error that findRequiredView raises
   * when an id is absent from the layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.index_pull_refresh_scrollview, "field 'mPullRefreshScrollView'");
    target.mPullRefreshScrollView = finder.castView(view, R.id.index_pull_refresh_scrollview, "field 'mPullRefreshScrollView'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.top_loc_tv, "field 'top_loc_tv'");
    target.top_loc_tv = finder.castView(view, R.id.top_loc_tv, "field 'top_loc_tv'");
    view = finder.findRequiredView(source, R.id.index_goods_category_gv, "field 'index_goods_category_gv'");
    target.index_goods_category_gv = finder.castView(view, R.id.index_goods_category_gv, "field 'index_goods_category_gv'");
    view = finder.findRequiredView(source, R.id.index_favorite_product_lv, "field 'index_favorite_product_lv'");
    target.index_favorite_product_lv = finder.castView(view, R.id.index_favorite_product_lv, "field 'index_favorite_product_lv'");
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
    target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
    // The click bindings use DebouncingOnClickListener, which ignores a second click that arrives
    // before the first has finished dispatching. Rapid taps therefore do not start the same screen
    // twice.
    view = finder.findRequiredView(source, R.id.company_info_ll, "method 'companyInfo'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.companyInfo();
        }
      });
    view = finder.findRequiredView(source, R.id.index_more_product, "method 'moreProduct'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.moreProduct();
        }
      });
    view = finder.findRequiredView(source, R.id.top_loc_rl, "method 'jumpToLocation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.jumpToLocation();
        }
      });
    view = finder.findRequiredView(source, R.id.mine1_title_rl, "method 'jumpToSearch'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.jumpToSearch();
        }
      });
  }

  /**
   * Only the six view fields are nulled here. The click listeners stay attached to their views and
   * go away when those views are discarded.
   */
  @Override public void reset(T target) {
    target.mPullRefreshScrollView = null;
    target.convenientBanner = null;
    target.top_loc_tv = null;
    target.index_goods_category_gv = null;
    target.index_favorite_product_lv = null;
    target.marqueeView = null;
  }
}
