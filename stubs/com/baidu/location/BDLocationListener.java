/*
 * Stand-in for Baidu's location SDK (a device and map service, not served by any registry):
 * only what the app calls. Receives the fix that LocationClient reads from Android's LocationManager.
 */
package com.baidu.location;

public interface BDLocationListener {
	/** location is null when the device has no fix */
	void onReceiveLocation(BDLocation location);
}
