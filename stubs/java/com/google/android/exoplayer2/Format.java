// Stand-in for com.google.android.exoplayer2.Format (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2;

public class Format {
    public Format(Object... args) {
    }
}
