/*
 * Glide decoder that accepts any source and wraps it, cast to File, in a FileResource without
 * reading it; width, height and options are ignored.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

import java.io.File;

public final class FileResourceFactory implements ResourceDecoder {
    @Override
    public final boolean handles(Object source, Options options) {
        // handles returns true for any source, but the cast throws ClassCastException if the
        // source is not a File.
        File model = (File) source;
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        File file = (File) source;
        return new FileResource(file);
    }
}
