/*
 * Mutable static cache defaults: two mode numbers, a 21,600,000 ms (six-hour) expiry, and a
 * default string.
 */
package com.anythink.expressad.constant;

import app.util.AppUtils;

public final class CacheDefaults {

    public static int MODE_DEFAULT = 1;

    public static int MODE_ALT = 2;

    public static int CACHE_EXPIRY_MS = 6 * 3600 * 1000;

    public static String DEFAULT_VALUE = AppUtils.decodeBase64Utf8("");
}
