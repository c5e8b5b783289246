// Stand-in for com.anythink.expressad.video.module.AnythinkVideoView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.module;

public class AnythinkVideoView {
    public static class PlaybackInfo {
        public int duration;
        public int progress;
    }
}
