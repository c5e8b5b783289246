// Stand-in for com.google.android.exoplayer2.analytics.PlayerId (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.analytics;

public class PlayerId {
    public PlayerId(Object... args) {
    }
}
