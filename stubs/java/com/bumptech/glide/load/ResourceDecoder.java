// Stand-in for com.bumptech.glide.load.ResourceDecoder (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide.load;

public interface ResourceDecoder<A, B> {
    default com.bumptech.glide.load.engine.Resource decode(java.lang.Object p0, int p1, int p2, com.bumptech.glide.load.Options p3) throws java.io.IOException { return null; }
    /**
     * Always false here, so no decoder takes the data.
     */
    default boolean handles(java.lang.Object p0, com.bumptech.glide.load.Options p1) throws java.io.IOException { return false; }
}
