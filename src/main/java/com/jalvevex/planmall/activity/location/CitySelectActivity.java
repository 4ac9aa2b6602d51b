/*
 * Lists cities fetched from the server and returns the one the user picks. onCreate starts the
 * request with this activity as the callback. getResult parses a type 205 response into mCityBean
 * and fills the list. A tap saves the city as an Area, returns its name under LOCCITY with
 * RESULT_OK, and finishes.
 */
package com.jalvevex.planmall.activity.location;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.jalvevex.planmall.activity.base.IntentBundleKey;
import com.jalvevex.planmall.activity.interfaces.GetResultCallBack;
import com.jalvevex.planmall.bean.Area;
import com.jalvevex.planmall.bean.CityBean;
import com.jalvevex.planmall.network.AppClient;
import com.jalvevex.planmall.util.SharePreferenceUtils;

/**
 * 选择开通服务的城市
 */
public class CitySelectActivity extends ListActivity implements GetResultCallBack {
	/**
	 * Kept so that a tapped position can be mapped back to its city entry.
	 */
	private CityBean mCityBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppClient.getCitysList(this);
	}

	@Override
	public void getResult(String result, int type) {
		if (type == 205) {
			mCityBean = new Gson().fromJson(result, CityBean.class);
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
			for (CityBean.DataEntity city : mCityBean.getData()) {
				adapter.add(city.getName());
			}
			setListAdapter(adapter);
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Positions match because the adapter rows were added in the same order as getData().
		CityBean.DataEntity city = mCityBean.getData().get(position);
		// The int id becomes a string by concatenation; for example, 12 becomes "12".
		SharePreferenceUtils.getInstance(this).saveArea(new Area(city.getId() + "", city.getName()));
		setResult(RESULT_OK, new Intent().putExtra(IntentBundleKey.LOCCITY, city.getName()));
		finish();
	}
}
