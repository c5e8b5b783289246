// Stand-in for com.anythink.expressad.video.dynview.event.TimerEventListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.video.dynview.event;

public interface TimerEventListener {
    void onPause();
    void onResume();
    void onStop();
}
