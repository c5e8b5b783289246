// Stand-in for com.anythink.expressad.foundation.util2.StorageUtils (AnyThink/TopOn SDK, internal).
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
