// Stand-in for com.anythink.expressad.video.module.AnythinkVideoView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.module;

public class AnythinkVideoView {
    public static class PlaybackInfo {
        public int duration;
        public int progress;
    }
}
