// Stand-in for com.anythink.expressad.foundation.network.CpuInfo (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network;

import android.os.Handler;

public class CpuInfo extends ResponseDelivery {
    public CpuInfo(Handler handler) {
    }
}
