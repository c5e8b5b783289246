// Stand-in for com.bumptech.glide.load.Options (invented name; glide); callers' members only, compile-level: no job runs through it.
package app.load;

public class TranscodeOptions {
    public TranscodeOptions(Object... args) {
    }
    public static <R> R updateDigest(Object p0) { throw new UnsupportedOperationException(); }
}
