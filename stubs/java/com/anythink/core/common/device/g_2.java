// Stand-in for com.anythink.core.common.device.g_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.device;

import com.anythink.core.common.e.ah_2;

public class g_2 {
    public static int a(ah_2 ah_2) {
        return 0;
    }
}
