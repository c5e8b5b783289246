/*
 * Extends ImageLoader to record load timings into a RuntimeInfo object and to note whether the
 * last image came from cache. All recording is gated by isTimerRunning, so nothing is written
 * while timer is null or disabled. onRequestSent stores the wait and send times. handleResponse
 * records the cache flag and duration before the listener callbacks run.
 */
package com.bytedance.sdk.openadsdk.image.loader;

import com.bytedance.sdk.component.imageloader.ImageLoadStats;
import com.bytedance.sdk.component.imageloader.ImageResponse;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.model.RuntimeInfo;

import app.util.AppUtils;

public class TimedImageLoader extends ImageLoader {

  /**
   * Static and shared by all instances, so the last tracked response sets it: 1 for a cache hit, 2
   * for a network load. It is not set when stats are missing or the timer is off.
   */
  public volatile static int loadSource;
  private RuntimeInfo timer;

  private void recordDuration(long durationMs) {
    timer.setLoadTime(durationMs);
    // The adjusted time is the duration minus the base time. For example, 300 ms with a base of
    // 100 gives 200.
    timer.setAdjustedTime(durationMs - timer.getBaseTime());
  }


  private void trackResponse(ImageResponse response) {
    ImageLoadStats stat = response.getStats();
    if (stat == null || !isTimerRunning()) {
      return;
    }

    boolean fromCache;
    if (response.isFromCache()) {
      Logger.debug(AppUtils.decodeBase64Utf8(""),
              AppUtils.decodeBase64Utf8(""));
      fromCache = true;
      loadSource = 1;
    } else {
      Logger.debug(AppUtils.decodeBase64Utf8(""),
              AppUtils.decodeBase64Utf8(""));
      fromCache = false;
      loadSource = 2;
    }

    markCache(fromCache);
    recordDuration(stat.getDuration());
  }


  private void markCache(boolean isCache) {
    if (isTimerRunning()) {
      timer.setFromCache(isCache);
    }
  }

  private boolean isTimerRunning() {
    return timer != null && timer.isEnabled();
  }

  private void updateElapsed() {
    if (!isTimerRunning()) {
      return;
    }
    long currentTime = System.currentTimeMillis();
    // The wait time is the time from the timer's start until now, and the send time is now.
    timer.setWaitTime(currentTime - timer.getStartTime());
    timer.setSendTime(currentTime);
  }

  @Override
  public void onRequestSent() {
    updateElapsed();
  }


  @Override
  public void handleResponse(ImageResponse response, ImageListener listener) {
    // Tracking runs first, so the timings are stored before any listener sees the result.
    trackResponse(response);
    super.handleResponse(response, listener);
  }

}
