/*
 * Bundles the dependencies that MediaStoreFetcher needs to find and open a thumbnail: the
 * thumbnail query, the content resolver, the header parsers and the byte array pool used for
 * orientation parsing, plus a shared static lifecycleManager object.
 */
package app.media;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.manager.f_2;

import java.util.List;

import app.util.AppUtils;

public final class MediaStoreParams {

    public static final f_2 defaultManager = new f_2();
    /**
     * Debug log tag that the fetcher checks when a lookup or orientation read fails.
     */
    public static final String TAG = AppUtils.decodeBase64Utf8("");
    public final ArrayPool arrayPool;

    public final ThumbnailQuery query;
    public final ContentResolver resolver;
    public final List<ImageHeaderParser> headerParsers;

    public final f_2 lifecycleManager;

    public MediaStoreParams(
        List<ImageHeaderParser> headerParsers,
        ThumbnailQuery query,
        ArrayPool arrayPool,
        ContentResolver resolver
    ) {
        // Every instance refers to the same static object, not to a per-instance one.
        this.lifecycleManager = defaultManager;
        this.query = query;
        this.arrayPool = arrayPool;
        this.resolver = resolver;
        this.headerParsers = headerParsers;
    }
}
