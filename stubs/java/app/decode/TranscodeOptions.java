// Stand-in for com.bumptech.glide.load.Options (invented name; glide).
package app.decode;

public class TranscodeOptions {
    public TranscodeOptions(Object... args) {
    }
}
