/*
 * Hosts the two main tabs as fragments in one container. It switches between them by hiding one
 * and showing the other rather than replacing them. onCreate sets up the image loader, adds both
 * fragments with the mine fragment hidden, and wires the tab group. onPostCreate then shows the
 * index fragment once. Every switch goes through showFragment, which also updates each fragment's
 * user-visible hint.
 */
package com.jalvevex.planmall.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.jalvevex.planmall.R;
import com.jalvevex.planmall.fragment.IndexFragment;
import com.jalvevex.planmall.fragment.MineFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 主界面:首页和我的两个标签
 */
public class MainActivity extends Activity {
	private IndexFragment mIndexFragment;
	private MineFragment mMineFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The global image loader is initialised before the layout is set and before either
		// fragment is created.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		setContentView(R.layout.activity_main);
		mIndexFragment = new IndexFragment();
		mMineFragment = new MineFragment();
		// Both fragments stay attached and are only hidden or shown, so each keeps its views and
		// state across tab switches.
		getFragmentManager().beginTransaction()
				.add(R.id.main_content, mIndexFragment)
				.add(R.id.main_content, mMineFragment)
				.hide(mMineFragment).commit();
		((RadioGroup) findViewById(R.id.main_tabs)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.main_tab_mine) {
					showFragment(mMineFragment, mIndexFragment);
				} else {
					showFragment(mIndexFragment, mMineFragment);
				}
			}
		});
	}

	/** 首次显示在fragment的界面建好之后 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		showFragment(mIndexFragment, mMineFragment);
	}

	private void showFragment(Fragment show, Fragment hide) {
		getFragmentManager().beginTransaction().show(show).hide(hide).commit();
		hide.setUserVisibleHint(false);
		show.setUserVisibleHint(true);
	}
}
