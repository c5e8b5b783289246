// Stand-in for zenravan.GifOptions (outside library); callers' members only, compile-level: no job runs through it.
// GEN6
package zenravan;

public class GifOptions {
    public GifOptions(Object... args) {
    }
    public static final Object DISABLE_ANIMATION = new Object();
}
