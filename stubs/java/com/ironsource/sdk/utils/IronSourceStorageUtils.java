// Stand-in for com.ironsource.sdk.utils.IronSourceStorageUtils (ironSource SDK internal).
package com.ironsource.sdk.utils;

import android.content.Context;
import com.ironsource.sdk.h.e_2;

public class IronSourceStorageUtils {

    public static Object initializeCacheDirectory(Context context, e_2 e) {
        return null;
    }
}
