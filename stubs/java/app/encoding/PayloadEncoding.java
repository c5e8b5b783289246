// Stand-in for app.encoding.PayloadEncoding (outside library); callers' members only, compile-level: no job runs through it.
// GEN6
package app.encoding;

public class PayloadEncoding {
    public PayloadEncoding(Object... args) {
    }
}
