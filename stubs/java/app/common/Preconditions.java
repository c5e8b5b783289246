// Stand-in for com.bumptech.glide.util.Preconditions (invented name; glide); callers' members only, compile-level: no job runs through it.
package app.common;

public class Preconditions {
    public Preconditions(Object... args) {
    }
    public static <T> T checkNotNull(T value) { if (value == null) throw new NullPointerException("Argument must not be null"); return value; }
}
