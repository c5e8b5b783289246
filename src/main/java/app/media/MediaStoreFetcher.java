/*
 * Glide data fetcher that loads a media item's locally stored thumbnail file instead of the full
 * media. loadData calls openStream, which first looks up the thumbnail file path in MediaStore
 * through the configured query, then opens that file and, only if it opened, reads the EXIF
 * orientation from the original media URI. A known orientation wraps the stream in
 * ExifOrientationStream. The opened stream is kept in currentStream so cleanup can close it after
 * Glide finishes. All dependencies come from the MediaStoreParams built in create.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ExifOrientationStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import com.bumptech.glide.load.DataSource;
import app.util.AppUtils;

public final class MediaStoreFetcher implements DataFetcher<InputStream> {

    /**
     * Log tag checked only at debug level on load failure.
     */
    public static final String TAG = AppUtils.decodeBase64Utf8("");

    public final MediaStoreParams params;

    public final Uri uri;

    /**
     * Written by loadData and closed by cleanup. It may be null when no thumbnail was found.
     */
    public InputStream currentStream;

    public MediaStoreFetcher(Uri uri, MediaStoreParams params) {
        this.uri = uri;
        this.params = params;
    }

    /**
     * Collects the array pool and the header parser list from the Glide instance, plus the
     * context's content resolver, into one params object.
     */
    public static MediaStoreFetcher create(Context context, Uri uri, ThumbnailQuery query) {
        ArrayPool arrayPool = Glide.get(context).v;
        MediaStoreParams mediaStoreRepository = new MediaStoreParams(Glide.get(context).u.a().d(), query, arrayPool, context.getContentResolver());
        return new MediaStoreFetcher(uri, mediaStoreRepository);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        // Close errors are ignored because the stream is being discarded anyway.
        if (currentStream != null) {
            try {
                currentStream.close();
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void cancel() {}

    @Override
    public DataSource getDataSource() {
        // The bytes come from files on the device, so Glide records the source as local.
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        try {
            // When no thumbnail file exists, openStream returns null, and that null is handed to
            // onDataReady.
            currentStream = openStream();
            callback.onDataReady(currentStream);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                AppUtils.decodeBase64Utf8("");
            }
            // Only FileNotFoundException is reported as a load failure. This includes the one that
            // openThumbnailFile builds from a NullPointerException.
            callback.onLoadFailed(e);
        }
    }

    public static final class ImageThumbnailQuery implements ThumbnailQuery {

        public static final String SELECTION = AppUtils.decodeBase64Utf8("");

        public static final String[] PROJECTION = new String[]{
            AppUtils.decodeBase64Utf8("")
        };

        public final ContentResolver resolver;

        public ImageThumbnailQuery(ContentResolver resolver) {
            this.resolver = resolver;
        }

        /**
         * The last path segment of the media URI is used as the single selection argument. For
         * example, a URI ending in /images/media/42 queries with "42". findThumbnailPath reads
         * column 0 of the first row as the file path.
         */
        @Override
        public Cursor queryThumbnail(Uri uri) {
            String imageId = uri.getLastPathSegment();
            return resolver.query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                PROJECTION,
                SELECTION,
                new String[]{imageId},
                null
            );
        }
    }

    public static final class VideoThumbnailQuery implements ThumbnailQuery {

        public static final String SELECTION = AppUtils.decodeBase64Utf8("");

        public static final String[] PROJECTION = new String[]{
            AppUtils.decodeBase64Utf8("")
        };

        public final ContentResolver resolver;

        public VideoThumbnailQuery(ContentResolver resolver) {
            this.resolver = resolver;
        }

        /**
         * Same lookup as the image query, but against the video thumbnails table.
         */
        @Override
        public Cursor queryThumbnail(Uri uri) {
            String videoId = uri.getLastPathSegment();
            return resolver.query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                PROJECTION,
                SELECTION,
                new String[]{videoId},
                null
            );
        }
    }

    public final InputStream openStream() throws FileNotFoundException {
        String localThumbnailFilePath = findThumbnailPath(uri);
        InputStream localThumbnailFileStream = openThumbnailFile(uri, localThumbnailFilePath);
        // -1 means the orientation is unknown, and the stream is then returned unwrapped.
        int orientation = -1;
        // The orientation is read from the original media only when a thumbnail file was found.
        if (localThumbnailFileStream != null) {
            orientation = readOrientation(uri);
        }
        return orientation != -1 ? new ExifOrientationStream(localThumbnailFileStream, orientation) : localThumbnailFileStream;
    }

    /**
     * Returns null when the query yields no cursor or no rows, or when access is denied with a
     * SecurityException.
     */
    private String findThumbnailPath(Uri uri) {
        Cursor cursor = null;
        try {
            // The try is nested so the finally closes the cursor on both the normal return and the
            // SecurityException return.
            try {
                cursor = params.query.queryThumbnail(uri);
                return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
            } catch (SecurityException e) {
                if (Log.isLoggable(MediaStoreParams.TAG, Log.DEBUG)) {
                    AppUtils.decodeBase64Utf8("");
                    Objects.toString(uri);
                }
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private InputStream openThumbnailFile(Uri uri, String localThumbnailFilePath) throws FileNotFoundException {
        // A null or empty path means no thumbnail, which the caller treats as a null stream rather
        // than an error.
        if (TextUtils.isEmpty(localThumbnailFilePath)) {
            return null;
        } else {
            File file = new File(localThumbnailFilePath);
            // A zero-length file is treated the same as a missing one, so an empty thumbnail is
            // never decoded.
            boolean isValidFile = (file.exists()) && (file.length() > 0L);
            if (!isValidFile) {
                return null;
            } else {
                Uri fileUri = Uri.fromFile(file);
                try {
                    return params.resolver.openInputStream(fileUri);
                } catch (NullPointerException e) {
                    throw (FileNotFoundException) (new FileNotFoundException(AppUtils.decodeBase64Utf8("")
                        + uri
                        + AppUtils.decodeBase64Utf8("")
                        + fileUri)).initCause(e);
                }
            }
        }
    }

    /**
     * Reads the orientation from the original media rather than from the thumbnail file. An
     * IOException or NullPointerException gives -1, and the stream is always closed in the finally
     * block.
     */
    private int readOrientation(Uri uri) {
        InputStream is = null;
        try {
            is = params.resolver.openInputStream(uri);
            return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(
                params.arrayPool,
                is,
                params.headerParsers
            );
        } catch (IOException | NullPointerException e) {
            if (Log.isLoggable(MediaStoreParams.TAG, Log.DEBUG)) {
                AppUtils.decodeBase64Utf8("");
                Objects.toString(uri);
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return -1;
    }
}
