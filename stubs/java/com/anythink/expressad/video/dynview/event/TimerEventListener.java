// Stand-in for com.anythink.expressad.video.dynview.event.TimerEventListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.event;

public interface TimerEventListener {
    void onPause();
    void onResume();
    void onStop();
}
