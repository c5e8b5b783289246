// Stand-in for com.google.android.exoplayer2.source.MediaLoadData (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.source;

public class MediaLoadData {
    public MediaLoadData(Object... args) {
    }
}
