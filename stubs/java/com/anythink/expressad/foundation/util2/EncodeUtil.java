// Stand-in for com.anythink.expressad.foundation.util2.EncodeUtil (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.util2;

public class EncodeUtil {
    public static String encode(String s) {
        return null;
    }
}
