/*
 * Turns image2 loader results into ImageListener callbacks. loadImage builds a request from the
 * ImageRequest's URL and extra and sends it through StatsCallback. Failures are routed to
 * notifyError and successes to handleResponse. onRequestSent runs right after the request is
 * submitted and is a no-op here, so subclasses such as TimedImageLoader override it and
 * handleResponse to add timing.
 */
package com.bytedance.sdk.openadsdk.image.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.component.imageloader.BitmapTransformer;
import com.bytedance.sdk.component.imageloader.ImageResponse;
import com.bytedance.sdk.component.imageloader.ResultListener;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.image.ImageRequest;
import com.bytedance.sdk.openadsdk.image2.StatsCallback;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;

import app.util.AppUtils;

import java.util.Map;

/**
 * 图片加载统一入口
 */
public class ImageLoader {

  /**
   * A listener that ignores every callback, for callers that only want the load to happen.
   */
  public static EmptyImageListener createEmptyListener() {
    return new EmptyImageListener();
  }


  /**
   * 获取取响应状态码
   */
  private int getResponseCode(ImageResponse response) {
    // Reads one header entry by a decoded key. Its value is returned only when it is an Integer,
    // and a missing map, a missing entry or any other type gives 0.
    Map<?, ?> headerData = response.getHeaders();
    if (headerData != null) {
      Object location = headerData.get(AppUtils.decodeBase64Utf8(""));
      if (location != null && location instanceof Integer) {
        return (int) location;
      }
    }
    return 0;
  }

  public void onRequestSent() {
  }

  public void notifyError(int errCode, String errMsg, Throwable throwable,
          final ImageListener listener) {
    if (listener != null) {
      listener.onError(errCode, errMsg, throwable);
    }
  }

  /**
   * With a null listener nothing is delivered. The result type picks the callback: a byte[] gives
   * an ImageResult built from bytes, a Bitmap gives one that also carries the previous result when
   * that was a Bitmap, and anything else gives onError with code 0.
   */
  public void handleResponse(ImageResponse response, final ImageListener listener) {
    if (listener != null) {

      Object result = response.getResult();
      int responseCode = getResponseCode(response);
      if (result instanceof byte[]) {
        listener.onSuccess(response.getKey(),
                new ImageResult((byte[]) result, responseCode));
      } else if (!(result instanceof Bitmap)) {
        listener.onError(0,
                AppUtils.decodeBase64Utf8(""), null);

      } else {
        Bitmap preBitmap = null;
        if (response.getPreviousResult() instanceof Bitmap) {
          preBitmap = (Bitmap) response.getPreviousResult();
        }
        listener.onSuccess(response.getKey(),
                new ImageResult((Bitmap) result, preBitmap, responseCode));

      }
    }
    // onStart is called here, after the success or error callback has already run, not when the
    // load begins.
    if (listener != null) {
      listener.onStart();
    }
  }

  public void loadImage(ImageRequest request, ImageListener listener,
          int width, int height, ImageView.ScaleType scaleType,
          String CustomKey, int radius, AdModel adModel) {
    final ImageListener localImageListener = listener;
    com.bytedance.sdk.openadsdk.image2.ImageLoaderFactory.createImageLoaderFromUrl(request.url).setExtra(request.extra)
            .setWidth(width).setHeight(height)
            .setMaxHeight(ScreenUtils.getScreenHeight(AppContext.getContext()))
            .setMaxWidth(ScreenUtils.getScreenWidth(AppContext.getContext())).setCacheKey(CustomKey)
            .setBitmapConfig(Bitmap.Config.RGB_565).setScaleType(scaleType)
            .setUseCacheKey(!TextUtils.isEmpty(CustomKey))
            .setTransformer(new BitmapTransformer() {

              @Override
              public Bitmap transform(Bitmap bitmap) {
                // A radius of 0 or less returns the bitmap unchanged, so loadImageCentered, which
                // passes 0, never blurs. A radius of 5 returns BitmapUtils.blur with radius 5.
                if (radius <= 0) {
                  return bitmap;
                }
                return com.bytedance.sdk.component.adexpress.util.BitmapUtils
                        .blur(AppContext.getContext(), bitmap, radius);
              }
            })
            .load(StatsCallback.create(adModel, request.url, new ResultListener() {

              @Override
              public void onFailure(int errCode, String errMsg, Throwable throwable) {
                notifyError(errCode, errMsg, throwable, localImageListener);
              }

              @Override
              public void onSuccess(ImageResponse response) {
                handleResponse(response, localImageListener);
              }
            }));

    // Runs after load() returns, so subclasses can stamp the send time.
    onRequestSent();
  }

  public void loadImageCentered(ImageRequest request,
          ImageListener listener, int width, int height, String customKey, AdModel adModel) {
    // Fixes the scale type to CENTER_INSIDE and the blur radius to 0.
    loadImage(request, listener, width, height, ImageView.ScaleType.CENTER_INSIDE,
            customKey, 0, adModel);
  }

  public static class EmptyImageListener implements ImageListener {

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int code, String message, Throwable error) {

    }

    @Override
    public void onSuccess(String url, ImageResult response) {

    }
  }

  /**
   * Callbacks come from handleResponse or notifyError. On success the order is onSuccess or
   * onError, then onStart.
   */
  public interface ImageListener {

    void onStart();

    /**
     * 图片请求出错了
     */
    void onError(int code, String errorMsg, Throwable throwable);

    /**
     * 图片获取成功
     */
    void onSuccess(String key, ImageResult result);
  }
}
