// Stand-in for com.anythink.expressad.foundation.h.k_2 (AnyThink/TopOn SDK internals, R8 name): the network-type reader, answered by the first commit's DeviceInfo2.
package com.anythink.expressad.foundation.h;

import android.content.Context;

import com.anythink.expressad.foundation.util2.DeviceInfo2;

public class k_2 {
    public static int a() {
        return DeviceInfo2.getNetworkType();
    }

    public static String a(Context context, int i) {
        return DeviceInfo2.getNetworkTypeString(context, i);
    }
}
