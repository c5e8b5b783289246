// Stand-in for com.anythink.expressad.mbbanner.cache.TimeoutTask (AnyThink/TopOn SDK internals): the banner load timeout; no load is ever under way here, so it has nothing to end.
package com.anythink.expressad.mbbanner.cache;

import java.util.TimerTask;

public class TimeoutTask extends TimerTask {
    public TimeoutTask(BannerLoader bannerLoader, String s) {
    }

    @Override
    public void run() {
    }
}
