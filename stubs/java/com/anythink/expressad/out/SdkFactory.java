// Stand-in for com.anythink.expressad.out.SdkFactory (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

import com.anythink.expressad.ExpressSdk;

public class SdkFactory {
    public static ExpressSdk getSdk() {
        return null;
    }
}
