// Stand-in for com.google.android.exoplayer2.source.hls.HlsExtractorFactory (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.source.hls;

public interface HlsExtractorFactory {
    /**
     * Abstract in the library; this default returns null.
     */
    default com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor createExtractor(android.net.Uri p0, com.google.android.exoplayer2.Format p1, java.util.List p2, com.google.android.exoplayer2.util.TimestampAdjuster p3, java.util.Map p4, com.google.android.exoplayer2.extractor.ExtractorInput p5, com.google.android.exoplayer2.analytics.PlayerId p6) throws java.io.IOException { return null; }
}
