/*
 * Builds one string by decoding twelve Base64 segments as UTF-8 through AppUtils and joining them
 * in order; it holds no state, so every call decodes each segment again.
 */
package com.bytedance.sdk.openadsdk.tracking;

import app.util.AppUtils;

/**
 * 将多段解码后的字符串拼接为一个字符串
 *
 */
public class SplitString {


    /**
     * 拼接各段解码后的字符串
     * @return 拼接结果
     */
    public static String assemble() {
        // Concatenation runs left to right, so a segment's position here is its position in the
        // result.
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
                AppUtils.decodeBase64Utf8("");
    }
}
