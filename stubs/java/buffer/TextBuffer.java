// Stand-in for okio.Buffer (invented name; writeByte, writeShort = hexadecimal digits as the callers build text, readString, size), handed to okio.
package buffer;

import java.nio.charset.Charset;

public final class TextBuffer {
    private final okio.Buffer buffer = new okio.Buffer();
    public long size;

    public TextBuffer writeByte(int b) {
        buffer.writeByte(b);
        size = buffer.size();
        return this;
    }

    /**
     * Writes the low 16 bits as hex text (0x1f gives "1f"); okio's writeShort writes two raw
     * bytes.
     */
    public TextBuffer writeShort(int value) {
        buffer.writeHexadecimalUnsignedLong(value & 0xffffL);
        size = buffer.size();
        return this;
    }

    public String readString(long byteCount, Charset charset) {
        try {
            String s = buffer.readString(byteCount, charset);
            size = buffer.size();
            return s;
        } catch (java.io.EOFException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
