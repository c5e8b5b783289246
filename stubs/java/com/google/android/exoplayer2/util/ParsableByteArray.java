// Stand-in for com.google.android.exoplayer2.util.ParsableByteArray (exoplayer2; data = the array getData returns,
// readUnsignedLongToLong without the library's range check); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.util;

public class ParsableByteArray {
    public byte[] data;
    private int position;
    private int limit;
    public ParsableByteArray(int length) { data = new byte[length]; limit = length; }
    public void reset(int newLimit) { if (data.length < newLimit) data = new byte[newLimit]; position = 0; limit = newLimit; }
    public void setLimit(int newLimit) { limit = newLimit; }
    public void skipBytes(int n) { position += n; }
    public int readInt() { return ((data[position++] & 0xFF) << 24) | ((data[position++] & 0xFF) << 16) | ((data[position++] & 0xFF) << 8) | (data[position++] & 0xFF); }
    public long readUnsignedInt() { return readInt() & 0xFFFFFFFFL; }
    /**
     * Unlike the library, which throws IllegalStateException when the top bit is set, this returns
     * such values as negative numbers.
     */
    public long readUnsignedLongToLong() { return ((long) readInt() << 32) | readUnsignedInt(); }
}
