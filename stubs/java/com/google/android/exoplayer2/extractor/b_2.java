// Stand-in for desugared default method ExtractorsFactory.createExtractors(uri, headers) (-CC companion) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.extractor;

public class b_2 {
    public b_2(Object... args) {
    }
    public static <R> R a(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
}
