// Stand-in for com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.source.hls;

public class HlsMediaChunkExtractor {
    public HlsMediaChunkExtractor(Object... args) {
    }
}
