// Stand-in for com.bumptech.glide.load.Options (invented name; glide).
package app.options;

public class TranscodeOptions {
    public TranscodeOptions(Object... args) {
    }
}
