// Stand-in for com.google.android.exoplayer2.video.VideoSize (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.video;

public class VideoSize {
    public VideoSize(Object... args) {
    }
}
