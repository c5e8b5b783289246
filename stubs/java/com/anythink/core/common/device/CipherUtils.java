// Stand-in for com.anythink.core.common.device.CipherUtils (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.device;

public class CipherUtils {
    public static String decode(String s) {
        return null;
    }

    public static Object decrypt(String s) {
        return null;
    }

    public static String encode(byte[] bytes) {
        return null;
    }

    public static String encode(String s) {
        return null;
    }

    public static String encodeKey(String s) {
        return "";
    }

    public static String encrypt(String s) {
        return null;
    }
}
