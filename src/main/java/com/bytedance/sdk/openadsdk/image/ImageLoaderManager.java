/*
 * Keeps one process-wide instance that owns a shared network client and lazily creates a
 * TimedImageLoader. It also offers two shortcuts that load an ad image into an ImageView.
 * getInstance builds the instance once from AppContext's context, and the constructor configures
 * the network client a single time. Each call to loadImage or loadImageWithSize builds a new
 * request through ImageLoaderFactory with the default cache mode. The ImageView goes to a callback
 * created with the ad model and URL.
 */
package com.bytedance.sdk.openadsdk.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.component.http.client.Dispatcher;
import com.bytedance.sdk.component.imageloader.CacheMode;
import com.bytedance.sdk.component.net.NetworkClient;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdItem;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.image2.ImageLoaderFactory;
import com.bytedance.sdk.openadsdk.imageload.ImageViewCallback;
import com.bytedance.sdk.openadsdk.image.loader.TimedImageLoader;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;

import java.util.concurrent.TimeUnit;

/**
 * 图片下载统一控制
 */

public class ImageLoaderManager {
	private final NetworkClient httpClient;

	/**
	 * Marked volatile so the double-checked locking in getInstance gives other threads a fully
	 * built instance.
	 */
	@SuppressLint("StaticFieldLeak")
	private static volatile ImageLoaderManager instance;
	private Context context;

	private TimedImageLoader imageLoader;

	private ImageLoaderManager(Context context) {
		// A null argument falls back to AppContext's context. Otherwise only the application
		// context is kept, so this process-lifetime singleton does not hold on to an Activity.
		this.context = context == null ? AppContext.getContext() : context.getApplicationContext();
		// Connect, read and write timeouts are each 10000 ms (10 seconds), and retry on failure is
		// switched on.
		httpClient = new NetworkClient.Builder().setConnectTimeout(10000, TimeUnit.MILLISECONDS)
				.setReadTimeout(10000, TimeUnit.MILLISECONDS).setWriteTimeout(10000, TimeUnit.MILLISECONDS)
				.setRetryOnFailure(true).build();
		// Raises the dispatcher's limit on concurrent requests to 32. If no dispatcher is
		// returned, this step is skipped.
		Dispatcher dispatcher = this.httpClient.getHttpClient().getDispatcher();
		if (dispatcher != null) {
			dispatcher.setMaxRequests(32);
		}
	}

	/**
	 * The second null check inside the lock stops two threads that both saw null from each
	 * building an instance.
	 */
	public static ImageLoaderManager getInstance() {
		if (instance == null) {
			synchronized (ImageLoaderManager.class) {
				if (instance == null) {
					instance = new ImageLoaderManager(AppContext.getContext());
				}
			}
		}
		return instance;
	}

	/**
	 * Builds the loader on the first call only, and later calls reuse it.
	 */
	private void ensureImageLoader() {
		if (this.imageLoader == null) {
			this.imageLoader = new TimedImageLoader();
		}

	}

	public void loadImage(AdItem ad, ImageView imageView, AdModel model) {
		// A null ad, an empty URL or a null view ends the call with no load and no callback.
		if (ad == null || TextUtils.isEmpty(ad.getUrl()) || imageView == null) {
			return;
		}

		ImageLoaderFactory.createImageLoaderFromModel(ad).setCacheMode(CacheMode.DEFAULT)
				.load(ImageViewCallback.create(model, ad.getUrl(), imageView));
	}

	public void loadImageWithSize(String picUrl, int width,
			int height, ImageView imageView, AdModel model) {
		// Unlike loadImage, no argument is checked here. The requested width and height go with
		// the screen's height and width as upper bounds.
		ImageLoaderFactory.createImageLoaderFromUrl(picUrl).setWidth(width).setHeight(height)
				.setMaxHeight(ScreenUtils.getScreenHeight(AppContext.getContext()))
				.setMaxWidth(ScreenUtils.getScreenWidth(AppContext.getContext())).
				setCacheMode(CacheMode.DEFAULT).load(ImageViewCallback.create(model, picUrl, imageView));
	}

	public NetworkClient getHttpClient() {
		return httpClient;
	}

	public TimedImageLoader getImageLoader() {
		ensureImageLoader();
		return this.imageLoader;
	}
}
