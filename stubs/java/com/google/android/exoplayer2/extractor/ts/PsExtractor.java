// Stand-in for com.google.android.exoplayer2.extractor.ts.PsExtractor (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.extractor.ts;

public class PsExtractor {
    public PsExtractor(Object... args) {
    }
    public static <R> R a() { throw new UnsupportedOperationException(); }
}
