// Stand-in for com.google.android.exoplayer2.util.ParsableByteArray (R8 name app.ads.ScratchBuffer): a fixed scratch array.
package app.ads;

public class ScratchBuffer {
    public final byte[] data;

    public ScratchBuffer(int size) {
        this.data = new byte[size];
    }
}
