// Stand-in for com.anythink.expressad.video.module.listener.VideoListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.video.module.listener;

public interface VideoListener {
    void onEvent(int i, Object o);
}
