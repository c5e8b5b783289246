// Stand-in for com.google.android.datatransport.Encoding (invented name; datatransport).
package app.encoding;

public class PayloadEncoding {
    public PayloadEncoding(Object... args) {
    }
}
