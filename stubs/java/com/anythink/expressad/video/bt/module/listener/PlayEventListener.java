// Stand-in for com.anythink.expressad.video.bt.module.listener.PlayEventListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.video.bt.module.listener;

public interface PlayEventListener {
    void onLoadFailed(String s);
    void onPlayClose();
    void onPlayComplete();
    void onPlayFailed(String s);
    void onPlayPause();
    void onPlayProgress(boolean b, String s, float f);
    void onPlayReplay();
    void onPlayResume();
    void onPlayStart();
}
