/*
 * A Glide decoder that turns an InputStream into a GifDrawable. It reads the whole stream into
 * memory, wraps the bytes in a ByteBuffer and hands them to a ByteBufferGifDecoder. Glide calls
 * handles first, which sniffs the stream's header with the given parsers, and decode then consumes
 * the stream. A read failure yields a null resource instead of an exception.
 */
package zenravan;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;
import app.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamGifDecoder implements ResourceDecoder {

    public static final String TAG = AppUtils.decodeBase64Utf8("");

    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> decoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List parsers, ByteBufferGifDecoder decoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(Object source, Options options)
            throws IOException {
        InputStream stream = (InputStream) source;
        // Returns false whenever the DISABLE_ANIMATION option is set. Otherwise the header
        // parsers, given the array pool, must report the type as GIF.
        return !options.get(GifOptions.DISABLE_ANIMATION)
                && com.bumptech.glide.load.ImageHeaderParserUtils.getType(arrayPool, stream, parsers) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource decode(Object source, int width, int height,
                                      Options options) throws IOException {
        // Returning null tells Glide that this decoder produced no resource. Width and height go
        // to the delegate unchanged.
        byte[] data = inputStreamToBytes((InputStream) source);
        if (data == null) {
            return null;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return decoder.decode(byteBuffer, width, height, options);
    }

    private static byte[] inputStreamToBytes(InputStream is) {
        // Reads in 16384-byte chunks until read returns -1. Each read may return fewer bytes, so a
        // 40000-byte stream takes at least three reads, for example 16384, 16384 and 7232.
        final int bufferSize = 16384;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);
        try {
            int read;
            byte[] data = new byte[bufferSize];
            while ((read = is.read(data)) != -1) {
                buffer.write(data, 0, read);
            }
            buffer.flush();
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                // the message is only decoded, nothing is written to the log
                AppUtils.decodeBase64Utf8("");
            }
            // Any IOException, even after part of the stream has been read, discards the partial
            // bytes and returns null.
            return null;
        }


        return buffer.toByteArray();
    }
}
