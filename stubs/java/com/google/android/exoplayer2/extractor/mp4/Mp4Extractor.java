// Stand-in for com.google.android.exoplayer2.extractor.mp4.Mp4Extractor (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.extractor.mp4;

public class Mp4Extractor {
    public Mp4Extractor(Object... args) {
    }
    public static <R> R b() { throw new UnsupportedOperationException(); }
}
