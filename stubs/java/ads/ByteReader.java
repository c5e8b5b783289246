// Stand-in for com.google.android.exoplayer2.util.ParsableByteArray (exoplayer2); callers' members only, compile-level: no job runs through it.
// GEN6
package ads;

public class ByteReader {
    public ByteReader(Object... args) {
    }
    public static <R> R reset(Object p0) { throw new UnsupportedOperationException(); }
    public static <R> R readUnsignedInt() { throw new UnsupportedOperationException(); }
    public static <R> R readInt() { throw new UnsupportedOperationException(); }
    public static <R> R setLimit(Object p0) { throw new UnsupportedOperationException(); }
    public static <R> R readUnsignedLong() { throw new UnsupportedOperationException(); }
    public static <R> R skipBytes(Object p0) { throw new UnsupportedOperationException(); }
    public byte[] data = new byte[0];
}
