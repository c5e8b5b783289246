// Stand-in for R8-merged class in glide package; j(Reader) behaves like kotlin.io.TextStreamsKt.readText (R8 synthetic (not a library)); callers' members only, compile-level: no job runs through it.
// GEN6
package com.bumptech.glide.manager;

public class f_2 {
    public f_2(Object... args) {
    }
    public static <R> R j(Object p0) { throw new UnsupportedOperationException(); }
}
