// Stand-in for com.anythink.expressad.foundation.util2.StorageUtils (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.util2;

import android.content.Context;

public class StorageUtils {
    public static boolean canWriteExternal;
    public static Object emptyChars;

    public static boolean hasFreeSpace(long l) {
        return false;
    }

    public static void init(Context context) {
    }

    public static boolean isExternalMounted() {
        return false;
    }
}
