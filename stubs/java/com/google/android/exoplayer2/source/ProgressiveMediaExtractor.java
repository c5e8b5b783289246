// Stand-in for com.google.android.exoplayer2.source.ProgressiveMediaExtractor (ProgressiveMediaExtractor.Factory: member/nested "Factory" of com.google.android.exoplayer2.source.ProgressiveMediaExtractor (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.source;

public class ProgressiveMediaExtractor {
    public ProgressiveMediaExtractor(Object... args) {
    }

    public interface Factory {
        /**
         * Abstract in the library; this default returns null.
         */
        default com.google.android.exoplayer2.source.ProgressiveMediaExtractor createProgressiveMediaExtractor(com.google.android.exoplayer2.analytics.PlayerId p0) { return null; }
    }
}
