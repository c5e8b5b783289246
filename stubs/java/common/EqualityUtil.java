// Stand-in for com.google.android.gms.common.internal.Objects.equal (gms-base (play-services-base/basement)); callers' members only, compile-level: no job runs through it.
package common;

public class EqualityUtil {
    public EqualityUtil(Object... args) {
    }
    public static boolean equal(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
