/*
 * Stand-in for Baidu's location SDK (a device and map service, not served by any registry):
 * start() takes the last known fix from Android's LocationManager and, when the option asks for the
 * address, its city and province from Android's Geocoder, then hands it to the listeners on the main
 * thread (null when there is no fix); stop() drops a fix not yet handed on.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
	private final Context mContext;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> mListeners = new ArrayList<>();
	private LocationClientOption mOption = new LocationClientOption();

	public LocationClient(Context context) {
		mContext = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		mListeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		mOption = option;
	}

	public void start() {
		final BDLocation location = locate();
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				for (BDLocationListener listener : mListeners) {
					listener.onReceiveLocation(location);
				}
			}
		});
	}

	public void stop() {
		mHandler.removeCallbacksAndMessages(null);
	}

	private BDLocation locate() {
		LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
		Location fix = null;
		for (String provider : manager.getProviders(true)) {
			if (fix == null) {
				fix = manager.getLastKnownLocation(provider);
			}
		}
		if (fix == null) {
			return null;
		}
		BDLocation location = new BDLocation(fix.getLatitude(), fix.getLongitude());
		if (mOption.mIsNeedAddress) {
			try {
				List<Address> addresses = new Geocoder(mContext, Locale.CHINA)
						.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
				if (addresses != null && !addresses.isEmpty()) {
					location.mCity = addresses.get(0).getLocality();
					location.mProvince = addresses.get(0).getAdminArea();
				}
			} catch (IOException e) {
				// no address: city and province stay null, as with the SDK
			}
		}
		return location;
	}
}
