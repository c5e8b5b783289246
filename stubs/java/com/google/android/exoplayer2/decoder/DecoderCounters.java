// Stand-in for com.google.android.exoplayer2.decoder.DecoderCounters (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.decoder;

public class DecoderCounters {
    public DecoderCounters(Object... args) {
    }
}
