/*
 * Hashes a string with one shared MessageDigest and renders the digest bytes as text, two
 * characters per byte. The digest is created once, when the class loads, and is null if the
 * algorithm is unavailable. In that case hash returns an empty string, just as it does for empty
 * input.
 */
package com.bykv.vk.openvk.component.video.api.util;

import android.text.TextUtils;

import app.util.AppUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    private static final MessageDigest digest = createDigest();
    private static final char[] hexDigits = new char[]{};

    private static MessageDigest createDigest() {
        try {
            return MessageDigest.getInstance(AppUtils.decodeBase64Utf8(""));
        } catch (NoSuchAlgorithmException unused) {
            return null;
        }
    }

    private HashUtils() {
    }

    public static String hash(String str) {
        MessageDigest messageDigest = digest;
        if (messageDigest == null || TextUtils.isEmpty(str)) {
            return "";
        }
        byte[] digest;
        byte[] bytes = str.getBytes(Charset.forName(AppUtils.decodeBase64Utf8("")));
        // MessageDigest instances are not thread-safe, so every use of the shared one is
        // serialized on the class lock.
        synchronized (HashUtils.class) {
            digest = messageDigest.digest(bytes);
        }
        return toHex(digest);
    }

    /**
     * Maps each byte to two table characters, high nibble first. For example, byte 0x3C uses index
     * 3 and then index 12. Null or empty input returns null.
     */
    public static String toHex(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            return null;
        }
        char[] cArr = new char[(bArr.length << 1)];
        int i = 0;
        for (byte b : bArr) {
            int i2 = i + 1;
            cArr[i] = hexDigits[(b & 240) >> 4];
            i = i2 + 1;
            cArr[i2] = hexDigits[b & 15];
        }
        return new String(cArr);
    }
}
