// Stand-in for com.anythink.expressad.foundation.network.CpuInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.network;

import android.os.Handler;

public class CpuInfo extends ResponseDelivery {
    public CpuInfo(Handler handler) {
    }
}
