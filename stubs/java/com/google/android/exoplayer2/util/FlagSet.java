// Stand-in for com.google.android.exoplayer2.util.FlagSet (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.util;

public class FlagSet {
    public FlagSet(Object... args) {
    }
}
