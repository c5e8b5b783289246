// Stand-in for com.google.android.exoplayer2.extractor.ExtractorInput (isFragmentedMp4 = Sniffer) (exoplayer2); callers' members only, compile-level: no job runs through it.
// GEN6
package ads;

public class MediaInput {
    public MediaInput(Object... args) {
    }
    public static <R> R getLength() { throw new UnsupportedOperationException(); }
    public static <R> R tryPeek(Object p0, Object p1, Object p2, Object p3) { throw new UnsupportedOperationException(); }
    public static <R> R getPeekPosition() { throw new UnsupportedOperationException(); }
    public static <R> R advancePeekPosition(Object p0) { throw new UnsupportedOperationException(); }
    public static <R> R peekFully(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
}
