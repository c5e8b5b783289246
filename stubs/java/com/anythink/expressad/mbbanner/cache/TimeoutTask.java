// Stand-in for com.anythink.expressad.mbbanner.cache.TimeoutTask (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.mbbanner.cache;

public class TimeoutTask {
    public TimeoutTask(BannerLoader bannerLoader, String s) {
    }
}
