/*
 * Holds request constants: five configuration keys, each decoded once when the class initializes,
 * plus a default timeout of 30000 and a zero default.
 */
package com.anythink.expressad.foundation.network2;

import static app.util.AppUtils.decodeBase64Utf8;

/**
 * 请求常量类
 */
public final class RequestConstants {
    /**
     * Decoded during static initialization, so each key is computed once and shared by all users.
     */
    public static final String CONFIG_KEY_A = decodeBase64Utf8("");
    public static final String CONFIG_KEY_B = decodeBase64Utf8("");
    public static final String CONFIG_KEY_C = decodeBase64Utf8("");
    public static final String CONFIG_KEY_D = decodeBase64Utf8("");
    public static final String CONFIG_KEY_E = decodeBase64Utf8("");

    public static final int DEFAULT_TIMEOUT = 30000;
    public static final int DEFAULT_ZERO = 0;
}
