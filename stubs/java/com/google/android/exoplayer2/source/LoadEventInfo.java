// Stand-in for com.google.android.exoplayer2.source.LoadEventInfo (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.source;

public class LoadEventInfo {
    public LoadEventInfo(Object... args) {
    }
}
