// Stand-in for com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.source.hls;

public class MediaParserHlsMediaChunkExtractor {
    public MediaParserHlsMediaChunkExtractor(Object... args) {
    }
    public static <R> R a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { throw new UnsupportedOperationException(); }
}
