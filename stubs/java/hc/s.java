// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (obfuscated) (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
package hc;

public class s {
    public s(Object... args) {
    }
    public static <R> R j(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static com.google.android.datatransport.Encoding x = null;

    public interface a_2 {
        default java.lang.Object apply(java.lang.Object p0) { return null; }
    }
}
