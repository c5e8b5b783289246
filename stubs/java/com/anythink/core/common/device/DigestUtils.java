// Stand-in for com.anythink.core.common.device.DigestUtils (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.device;

public class DigestUtils {
    public static String digest() {
        return null;
    }

    public static String digest(String s) {
        return null;
    }

    public static Object digestId(String s) {
        return null;
    }

    public static String encode(String s) {
        return null;
    }

    public static String hash(String s) {
        return null;
    }

    public static String md5(String s) {
        return null;
    }
}
