/*
 * Wraps a byte array as a Glide Resource, reporting byte[] as its class and the array length as
 * its size. Recycling does nothing, so the array stays with whoever supplied it.
 */
package app.resource.bytes;

import fd.c9_2;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        c9_2.d(bytes);
        // The array is stored as given, so later writes by the caller show through get().
        this.bytes = bytes;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return this.bytes;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final void recycle() {
    }
}
