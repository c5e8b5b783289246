// Stand-in for com.google.android.exoplayer2.upstream.cache.CacheWriter (CacheWriter.ProgressListener: member/nested "ProgressListener" of com.google.android.exoplayer2.upstream.cache.CacheWriter (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.upstream.cache;

public class CacheWriter {
    public CacheWriter(Object... args) {
    }

    public interface ProgressListener {
        /**
         * Abstract in the library; this default does nothing.
         */
        default void onProgress(long p0, long p1, long p2) { }
    }
}
