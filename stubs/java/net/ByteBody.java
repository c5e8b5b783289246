// Stand-in for okhttp3's RequestBody over a byte array (invented name; new(byteCount, offset, contentType, bytes)).
package net;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ByteBody extends RequestBody {
    private final int byteCount;
    private final int offset;
    private final MediaType contentType;
    private final byte[] content;

    /**
     * Unlike okhttp's RequestBody.create, this does not range-check offset and byteCount.
     */
    public ByteBody(int byteCount, int offset, MediaType contentType, byte[] content) {
        this.byteCount = byteCount;
        this.offset = offset;
        this.contentType = contentType;
        this.content = content;
    }

    @Override public MediaType contentType() { return contentType; }
    @Override public long contentLength() { return byteCount; }
    @Override public void writeTo(BufferedSink sink) throws IOException { sink.write(content, offset, byteCount); }
}
