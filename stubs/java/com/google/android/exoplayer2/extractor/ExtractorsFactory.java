// Stand-in for com.google.android.exoplayer2.extractor.ExtractorsFactory (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
    default com.google.android.exoplayer2.extractor.Extractor[] createExtractors() { return null; }
    /**
     * The library's default returns createExtractors(); this returns null.
     */
    default com.google.android.exoplayer2.extractor.Extractor[] createExtractors(android.net.Uri p0, java.util.Map p1) { return null; }
}
