// Stand-in for com.anythink.expressad.mbbanner.cache.TimeoutTask (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.mbbanner.cache;

public class TimeoutTask {
    public TimeoutTask(BannerLoader bannerLoader, String s) {
    }
}
