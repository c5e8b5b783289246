// Stand-in for com.anythink.expressad.foundation.util2.TextUtil (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.util2;

public class TextUtil {
    public static boolean isEmpty(String s) {
        return false;
    }
}
