// Stand-in for com.anythink.expressad.foundation.util2.UrlUtil (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.util2;

public class UrlUtil {
    public static boolean hasEnabledParam(String s) {
        return false;
    }

    public static boolean isEvenParam(String s) {
        return false;
    }
}
