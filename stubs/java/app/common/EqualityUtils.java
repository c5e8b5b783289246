// Stand-in for com.bumptech.glide.util.Util (equality helpers) (invented name; glide); callers' members only, compile-level: no job runs through it.
package app.common;

public class EqualityUtils {
    public EqualityUtils(Object... args) {
    }
    public static boolean bothNullOrEqual(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
