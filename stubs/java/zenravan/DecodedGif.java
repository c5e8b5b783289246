// Stand-in for com.bumptech.glide.load.resource.gif.GifDrawable (glide); callers' members only, compile-level: no job runs through it.
package zenravan;

public class DecodedGif {
    public DecodedGif(Object... args) {
    }
}
