// Stand-in for com.bumptech.glide.load.resource.gif.GifOptions (invented package; glide).
package zenravan;

public class GifOptions {
    public GifOptions(Object... args) {
    }
    public static final Object DISABLE_ANIMATION = new Object();
}
