// Stand-in for com.google.android.exoplayer2.extractor.wav.WavExtractor (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.extractor.wav;

public class WavExtractor {
    public WavExtractor(Object... args) {
    }
    public static <R> R a() { throw new UnsupportedOperationException(); }
}
