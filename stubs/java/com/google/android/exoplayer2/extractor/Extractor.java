// Stand-in for com.google.android.exoplayer2.extractor.Extractor (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.extractor;

public class Extractor {
    public Extractor(Object... args) {
    }
}
