// Stand-in for com.bumptech.glide.load.data.mediastore.ThumbnailQuery (invented name; glide).
package app.media;

public interface ThumbnailQuery {
    android.database.Cursor queryThumbnail(android.net.Uri uri);
}
