// Stand-in for com.bumptech.glide.load.data.ExifOrientationStream (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide.load.data;

public class ExifOrientationStream extends java.io.FilterInputStream {
    /**
     * Passes bytes through unchanged, while Glide's writes in the orientation.
     */
    public ExifOrientationStream(java.io.InputStream in, int orientation) { super(in); }
}
