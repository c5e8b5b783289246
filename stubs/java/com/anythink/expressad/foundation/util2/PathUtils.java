// Stand-in for com.anythink.expressad.foundation.util2.PathUtils (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.util2;

public class PathUtils {
    public static boolean isValid(String s) {
        return false;
    }
}
