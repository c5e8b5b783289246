// Stand-in for com.google.android.exoplayer2.MediaMetadata (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2;

public class MediaMetadata {
    public MediaMetadata(Object... args) {
    }
}
