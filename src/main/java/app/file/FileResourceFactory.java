package app.file;

import com.bumptech.glide.load.engine.Resource;
import app.decode.ResourceDecoder;
import app.load.TranscodeOptions;

import java.io.File;

public final class FileResourceFactory implements ResourceDecoder {
    @Override
    public final boolean canDecode(Object source, TranscodeOptions options) {
        File model = (File) source;
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, TranscodeOptions options) {
        File file = (File) source;
        return new FileResource(file);
    }
}
