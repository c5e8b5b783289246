/*
 * Builds two string values by concatenating, in a fixed order, what AppUtils.decodeBase64Utf8
 * returns for each literal segment; the work is redone on every call, since no result is stored.
 */
package com.bytedance.sdk.openadsdk.event;

import app.util.AppUtils;

/**
 * 由多段解码字符串拼接而成的值。
 */
public class SecondaryComposedStrings {

    /**
     * Concatenates fourteen decoded segments from left to right, so the result depends on the
     * order of the calls.
     */
    public static String composeLong() {
        return AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("");
    }

    /**
     * Concatenates five decoded segments, the same way composeLong does.
     */
    public static String composeShort() {
        return AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("") +
               AppUtils.decodeBase64Utf8("");
    }

}
