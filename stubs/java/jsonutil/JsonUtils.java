// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under an invented name.
package jsonutil;

public final class JsonUtils {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
