// Stand-in for com.anythink.expressad.foundation.util2.TextUtil (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.util2;

public class TextUtil {
    public static boolean isEmpty(String s) {
        return false;
    }
}
