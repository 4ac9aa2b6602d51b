package com.jalvevex.planmall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.jalvevex.planmall.network.AppClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import shopserver.ShopServer;

/** The base of the tests: the shop server stand-in for each test class, and waiting for its replies. */
public abstract class Shop {
	private static ShopServer server;
	private static PrintStream console;
	private static final ByteArrayOutputStream requests = new ByteArrayOutputStream();

	/** Starts the shop on AppClient.BASE_URL's port, keeping a copy of the requests it logs. */
	@BeforeClass
	public static void start() throws IOException {
		console = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				write(new byte[]{(byte) b}, 0, 1);
			}

			@Override
			public void write(byte[] b, int off, int len) {
				console.write(b, off, len);
				requests.write(b, off, len);
			}
		}, true, "UTF-8"));
		server = new ShopServer(URI.create(AppClient.BASE_URL).getPort(), "stubs/shopserver");
	}

	@AfterClass
	public static void stop() {
		server.stop();
		System.setOut(console);
	}

	/** What the shop has logged so far: a line a request (method, path, parameters). */
	public static String requests() {
		return new String(requests.toByteArray(), StandardCharsets.UTF_8);
	}

	/** The device: a GPS fix whose address is the given city (needs @Config(shadows = Shop.CityGeocoder.class)). */
	public static void placeDevice(String province, String city) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.82);
		fix.setLongitude(117.23);
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		Address address = new Address(Locale.CHINA);
		address.setAdminArea(province);
		address.setLocality(city);
		CityGeocoder.address = address;
	}

	/** Robolectric's Geocoder answers per instance; this one answers the device's address to every instance. */
	@Implements(Geocoder.class)
	public static class CityGeocoder {
		static Address address;

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			return Collections.singletonList(address);
		}
	}

	/** Runs the main looper until the condition holds (at most 10 s). */
	public static void waitUntil(BooleanSupplier condition) {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
