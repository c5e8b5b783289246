// Stand-in for com.google.android.datatransport.Encoding (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
package encoding;

public class Encoding {
    public Encoding(Object... args) {
    }
}
