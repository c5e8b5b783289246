// Stand-in for com.google.android.datatransport.Encoding (obfuscated) (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
package xb;

public class b_2 {
    public b_2(Object... args) {
    }
}
