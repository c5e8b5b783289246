// Stand-in for com.google.android.exoplayer2.extractor.ExtractorInput (R8 name app.ads.ExtractorInput): reads media bytes in full.
package app.ads;

import java.io.EOFException;

public interface ExtractorInput {
    void readFully(byte[] target, int offset, int length) throws EOFException, InterruptedException;
}
