// Stand-in for com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide.load.resource.gif;

/**
 * Handles nothing here, while Glide's decodes GIF buffers.
 */
public class ByteBufferGifDecoder implements com.bumptech.glide.load.ResourceDecoder {
    public ByteBufferGifDecoder(Object... args) {
    }
}
