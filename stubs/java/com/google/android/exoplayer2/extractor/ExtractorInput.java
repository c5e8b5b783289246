// Stand-in for com.google.android.exoplayer2.extractor.ExtractorInput (exoplayer2): the members callers use (the Sniffer's
// peeks, the varint reader's readFully); compile-level: no job runs through it.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface ExtractorInput {
    void readFully(byte[] target, int offset, int length) throws IOException;
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
    void peekFully(byte[] target, int offset, int length) throws IOException;
    void advancePeekPosition(int length) throws IOException;
    long getPeekPosition();
    long getLength();
}
