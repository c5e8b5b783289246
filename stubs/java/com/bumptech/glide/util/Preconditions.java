// Stand-in for com.bumptech.glide.util.Preconditions (glide); callers' members only.
package com.bumptech.glide.util;

public class Preconditions {
    public Preconditions(Object... args) {
    }
    public static <T> T checkNotNull(T value) { if (value == null) throw new NullPointerException("Argument must not be null"); return value; }
}
