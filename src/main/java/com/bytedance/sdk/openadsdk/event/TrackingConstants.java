/*
 * Supplies two static builders that return text joined from several decoded pieces, on top of
 * whatever EventStrings declares.
 */
package com.bytedance.sdk.openadsdk.event;

import app.util.AppUtils;

public class TrackingConstants extends EventStrings {
    public static String buildLongText() {
        // Each call decodes and concatenates its pieces anew; no result is cached.
        return AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("");
    }

    public static String buildShortText() {
        // Same pattern as buildLongText, with fewer pieces.
        return AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("");
    }
}
