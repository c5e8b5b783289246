/*
 * Assembles two strings by concatenating AppUtils.decode pieces; nothing is cached, so every call
 * decodes and concatenates again.
 */
package com.bytedance.sdk.openadsdk.event;

import app.util.AppUtils;

public class EventStrings {
    public static String getUrlPrefix() {
        return AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("");
    }

    public static String getUrlSuffix() {
        return AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("") + AppUtils.decode("");
    }
}
