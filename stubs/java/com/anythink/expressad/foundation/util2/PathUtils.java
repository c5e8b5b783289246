// Stand-in for com.anythink.expressad.foundation.util2.PathUtils (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.util2;

public class PathUtils {
    public static boolean isValid(String s) {
        return false;
    }
}
