// Stand-in for com.google.android.exoplayer2.R.attr (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2;

public class R {
    public R(Object... args) {
    }

    public static class attr {
        public attr(Object... args) {
        }
        public static int backgroundTint;
    }
}
