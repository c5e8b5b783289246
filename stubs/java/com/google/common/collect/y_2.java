// Stand-in for a guava ImmutableList helper used by ExoPlayer (R8 name; guava via exoplayer2).
package com.google.common.collect;

public class y_2 {
    public y_2(Object... args) {
    }
}
