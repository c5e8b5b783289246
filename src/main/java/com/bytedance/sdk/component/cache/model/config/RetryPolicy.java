/*
 * Holds a lower and an upper attempt count and rejects construction when the upper is below the
 * lower. createDefault and createUnlimited use 1 to 100, and createStrict uses 3 to 100.
 */
package com.bytedance.sdk.component.cache.model.config;

import app.util.AppUtils;

public class RetryPolicy {
  public final int minAttempts;
  public final int maxAttempts;

  /**
   * Equal bounds are accepted; only max < min throws, for example (5, 3).
   */
  public RetryPolicy(int min, int max, long window) {
    if (max < min) {
      throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
    }
    this.minAttempts = min;
    this.maxAttempts = max;
  }

  public static RetryPolicy createDefault() {
    return new RetryPolicy(1, 100, 48L * 60L * 60L * 1000L);
  }

  public static RetryPolicy createUnlimited() {
    return new RetryPolicy(1, 100, -1);
  }

  public static RetryPolicy createStrict() {
    return new RetryPolicy(3, 100, 48L * 60L * 60L * 1000L);
  }

  public int getMinAttempts() {
    return minAttempts;
  }

  public int getMaxAttempts() {
    return maxAttempts;
  }

}
