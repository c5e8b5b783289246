// Stand-in for com.bumptech.glide.load.ResourceDecoder (invented name; glide).
package app.decode;

public interface ResourceDecoder {
    boolean canDecode(Object source, app.load.TranscodeOptions options);
    com.bumptech.glide.load.engine.Resource decode(Object source, int width, int height, app.load.TranscodeOptions options);
}
