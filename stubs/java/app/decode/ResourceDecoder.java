// Stand-in for com.bumptech.glide.load.ResourceDecoder (invented name; glide).
package app.decode;

public interface ResourceDecoder {
    boolean canDecode(Object source, com.bumptech.glide.load.Options options);
    com.bumptech.glide.load.engine.Resource decode(Object source, int width, int height, com.bumptech.glide.load.Options options);
}
