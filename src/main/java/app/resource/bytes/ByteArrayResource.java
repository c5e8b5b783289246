package app.resource.bytes;

import fd.c9_2;

import app.datacache.w_2;

public final class ByteArrayResource implements w_2<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        c9_2.d(bytes);
        this.bytes = bytes;
    }

    @Override
    public final Class<byte[]> c() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return this.bytes;
    }

    @Override
    public final int b() {
        return this.bytes.length;
    }

    @Override
    public final void a() {
    }
}
