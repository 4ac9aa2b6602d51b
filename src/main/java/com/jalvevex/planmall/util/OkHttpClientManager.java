/*
 * Wraps a single OkHttp client for asynchronous GET, form POST and multipart upload requests. Each
 * request builder ends in deliverResult, which enqueues the call. It then posts either the body
 * text or the failure back to the main thread through one Handler, so callbacks may touch views. A
 * non-2xx status becomes an IOException and is reported through onError in the same way as a
 * network failure.
 */
package com.jalvevex.planmall.util;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * OkHttp请求封装:异步GET、表单POST、文件上传,结果在主线程回调
 */
public class OkHttpClientManager {
	/**
	 * One client is shared by every request, so all calls use the same connection pool and
	 * dispatcher threads.
	 */
	private static final OkHttpClient mOkHttpClient = new OkHttpClient();
	private static final Handler mDelivery = new Handler(Looper.getMainLooper());
	private static final UploadDelegate mUploadDelegate = new UploadDelegate();

	public static void getAsyn(String url, ResultCallback<String> callback) {
		deliverResult(new Request.Builder().url(url).build(), callback);
	}

	public static void postAsyn(String url, Map<String, String> params, ResultCallback<String> callback) {
		FormEncodingBuilder builder = new FormEncodingBuilder();
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				// Null values are sent as empty strings, and a null map sends an empty form.
				builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
			}
		}
		deliverResult(new Request.Builder().url(url).post(builder.build()).build(), callback);
	}

	public static UploadDelegate getUploadDelegate() {
		return mUploadDelegate;
	}

	private static void deliverResult(final Request request, final ResultCallback<String> callback) {
		mOkHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Request failed, IOException e) {
				sendFailedCallback(failed, e, callback);
			}

			@Override
			public void onResponse(Response response) {
				try {
					if (!response.isSuccessful()) {
						// Example: a 404 response ends in onError with the message "HTTP 404".
						throw new IOException("HTTP " + response.code());
					}
					// The body is read here on OkHttp's background thread, before posting, because
					// reading it does network IO.
					final String body = response.body().string();
					mDelivery.post(new Runnable() {
						@Override
						public void run() {
							callback.onResponse(body);
						}
					});
				} catch (IOException e) {
					sendFailedCallback(response.request(), e, callback);
				}
			}
		});
	}

	private static void sendFailedCallback(final Request request, final Exception e, final ResultCallback<String> callback) {
		mDelivery.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(request, e);
			}
		});
	}

	/** 文件上传 */
	public static class UploadDelegate {
		public void postAsyn(String url, String fileKey, File file, Param[] params, ResultCallback<String> callback, Object tag) {
			MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
			// params must not be null, since the loop reads it directly. Null values are sent as
			// empty strings, and the file is added last as a binary part under fileKey.
			for (Param param : params) {
				builder.addFormDataPart(param.key, param.value == null ? "" : param.value);
			}
			builder.addFormDataPart(fileKey, file.getName(),
					RequestBody.create(MediaType.parse("application/octet-stream"), file));
			// The tag is set on the request and plays no other part here.
			deliverResult(new Request.Builder().url(url).post(builder.build()).tag(tag).build(), callback);
		}
	}

	public static class Param {
		String key;
		String value;

		public Param(String key, String value) {
			this.key = key;
			this.value = value;
		}
	}

	/**
	 * Both methods are always invoked on the main thread, because every path in deliverResult
	 * posts through mDelivery.
	 */
	public static abstract class ResultCallback<T> {
		public abstract void onError(Request request, Exception e);

		public abstract void onResponse(T response);
	}
}
