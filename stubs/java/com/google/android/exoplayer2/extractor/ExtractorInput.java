// Stand-in for com.google.android.exoplayer2.extractor.ExtractorInput (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.extractor;

public class ExtractorInput {
    public ExtractorInput(Object... args) {
    }
}
