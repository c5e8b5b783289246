// Stand-in for com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.video.spherical;

public class SphericalGLSurfaceView {
    public SphericalGLSurfaceView(Object... args) {
    }
    public static <R> R a(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
