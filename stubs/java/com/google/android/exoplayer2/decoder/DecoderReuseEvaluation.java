// Stand-in for com.google.android.exoplayer2.decoder.DecoderReuseEvaluation (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.decoder;

public class DecoderReuseEvaluation {
    public DecoderReuseEvaluation(Object... args) {
    }
}
