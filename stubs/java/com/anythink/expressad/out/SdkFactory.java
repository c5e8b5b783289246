// Stand-in for com.anythink.expressad.out.SdkFactory (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.out;

import com.anythink.expressad.ExpressSdk;

public class SdkFactory {
    public static ExpressSdk getSdk() {
        return null;
    }
}
