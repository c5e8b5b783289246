// Stand-in for com.bumptech.glide.load.Options (glide); callers' members only, compile-level: no job runs through it.
package options;

public class TranscodeOptions {
    public TranscodeOptions(Object... args) {
    }
}
