// Stand-in for an R8-merged ExoPlayer callback interface (R8 name app.ads.BufferWriter): hands a buffer to a target.
package app.ads;

public interface BufferWriter {
    void writeBuffer(Object target);
}
