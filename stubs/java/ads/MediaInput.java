// Stand-in for com.google.android.exoplayer2.extractor.ExtractorInput (isFragmentedMp4 = Sniffer) (exoplayer2); callers' members only, compile-level: no job runs through it.
package ads;

public interface MediaInput {
    long getLength();
    boolean tryPeek(byte[] target, int offset, int length, boolean allowEndOfInput) throws java.io.IOException;
    void peekFully(byte[] target, int offset, int length) throws java.io.IOException;
    long getPeekPosition();
    void advancePeekPosition(int length) throws java.io.IOException;
}
