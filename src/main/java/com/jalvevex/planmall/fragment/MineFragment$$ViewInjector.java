/*
 * Binds the mine screen's views and click handlers onto a MineFragment. inject looks up each view
 * by id in the source, then casts and stores the four views the fragment keeps as fields. It also
 * gives ten views a debounced click listener that calls the matching fragment method. reset clears
 * only the stored fields, while the listeners stay on the views.
 */
package com.jalvevex.planmall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalvevex.planmall.R;

public class MineFragment$$ViewInjector<T extends MineFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: findRequiredView throws if the id is absent from the source and uses
   * the quoted description to name the field or method in the error. A layout missing any of these
   * ids therefore fails here, not at the first click.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both as the imageView field and as the click target for jumpToPersonData,
    // which is why the description names a field and a method.
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'jumpToPersonData'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap starts one screen instead of two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.jumpToPersonData();
        }
      });
    // The title view gets no listener; it only becomes a field.
    view = finder.findRequiredView(source, R.id.top_title_tv, "field 'top_title_tv'");
    target.top_title_tv = finder.castView(view, R.id.top_title_tv, "field 'top_title_tv'");
    view = finder.findRequiredView(source, R.id.mineloginTv, "field 'mineloginTv' and method 'mineloginclick'");
    target.mineloginTv = finder.castView(view, R.id.mineloginTv, "field 'mineloginTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.mineloginclick();
        }
      });
    view = finder.findRequiredView(source, R.id.mine_identityTv, "field 'mine_identityTv'");
    target.mine_identityTv = finder.castView(view, R.id.mine_identityTv, "field 'mine_identityTv'");
    // From here on the views are bound only for clicks and are not stored on the target, so reset
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.top_right_rl, "method 'mineMessageTipclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.mineMessageTipclick();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_mine1_share, "method 'myrecommendclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.myrecommendclick();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_mine2_recommend, "method 'jumpToMembershipGradeClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.jumpToMembershipGradeClick();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_mine3_address, "method 'add_addressclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.add_addressclick();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_mine5_order, "method 'myshoppingOrderclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.myshoppingOrderclick();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_mine5_my_return_goods, "method 'myreturngoodsclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.myreturngoodsclick();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_mine6_collect, "method 'my_collectclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.my_collectclick();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_mine7_setting_info, "method 'mysettingclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.mysettingclick();
        }
      });
  }

  /**
   * Nulls the four stored view fields so the fragment keeps no references into a destroyed view
   * hierarchy; the listeners set in inject are left in place.
   */
  @Override public void reset(T target) {
    target.imageView = null;
    target.top_title_tv = null;
    target.mineloginTv = null;
    target.mine_identityTv = null;
  }
}
