// Stand-in for com.google.android.exoplayer2.metadata.Metadata (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.metadata;

public class Metadata {
    public Metadata(Object... args) {
    }
}
