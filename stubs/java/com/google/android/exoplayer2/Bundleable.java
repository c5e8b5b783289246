// Stand-in for com.google.android.exoplayer2.Bundleable (Bundleable.Creator: member/nested "Creator" of com.google.android.exoplayer2.Bundleable (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2;

/**
 * A class here, while in the library Bundleable is an interface.
 */
public class Bundleable {
    public Bundleable(Object... args) {
    }

    public interface Creator {
        default com.google.android.exoplayer2.Bundleable fromBundle(android.os.Bundle p0) { return null; }
    }
}
