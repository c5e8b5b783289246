/*
 * Holds six string constants, each decoded from Base64 as UTF-8 once when the class is first
 * initialized; the class declares no methods.
 */
package com.anythink.expressad.foundation.constants;

import static app.util.AppUtils.decodeBase64Utf8;

public final class CommonKeys {

    public static final String keyC = decodeBase64Utf8("");
    public static final String keyE = decodeBase64Utf8("");
    public static final String keyD = decodeBase64Utf8("");
    public static final String keyA = decodeBase64Utf8("");
    public static final String keyB = decodeBase64Utf8("");
    public static final String keyF = decodeBase64Utf8("");

}
