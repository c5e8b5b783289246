/*
 * Converts a decoded Glide bitmap resource into an in-memory byte array by compressing it as JPEG
 * at full quality.
 */
package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import app.resource.bytes.ByteArrayResource;

import java.io.ByteArrayOutputStream;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapToBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        // Compression finishes before release because Glide may reuse the released bitmap; the
        // returned bytes are a separate copy that no longer depends on it.
        bitmap.compress(this.format, this.quality, stream);
        resource.release();
        return new ByteArrayResource(stream.toByteArray());
    }
}
