// Stand-in for com.google.android.exoplayer2.audio.AudioAttributes (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.audio;

public class AudioAttributes {
    public AudioAttributes(Object... args) {
    }
    public static <R> R a(Object p0) { throw new UnsupportedOperationException(); }
}
