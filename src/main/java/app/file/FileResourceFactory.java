package app.file;

import app.datacache.Resource;
import app.decode.ResourceDecoder;
import app.load.TranscodeOptions;

import java.io.File;

public final class FileResourceFactory implements ResourceDecoder {
    @Override
    public final boolean canDecode(Object obj, TranscodeOptions options) {
        File model = (File) obj;
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, TranscodeOptions options) {
        File file = (File) obj;
        return new FileResource(file);
    }
}
