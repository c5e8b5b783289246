// Stand-in for com.google.android.exoplayer2.text.CueGroup (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.text;

public class CueGroup {
    public CueGroup(Object... args) {
    }
}
