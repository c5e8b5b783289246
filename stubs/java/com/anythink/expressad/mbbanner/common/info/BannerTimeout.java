// Stand-in for com.anythink.expressad.mbbanner.common.info.BannerTimeout (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.mbbanner.common.info;

public class BannerTimeout {
    public BannerTimeout(String s, int i) {
    }
}
