// Stand-in for com.anythink.expressad.video.dynview.util.timer.CountdownListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.video.dynview.util.timer;

public interface CountdownListener {
    void onFinish();
    void onTick(long l);
}
