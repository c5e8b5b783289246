/*
 * A Runnable that deletes one bookmark through the database's DAO when it runs; the database and
 * the record travel in the untyped target and payload fields.
 */
package tasks;

import com.mivinia.highspeed.park.bookmark.BookmarkDatabase;

import app.bookmark.BookmarkRecord;

/** Background step of the bookmarks screen: kind 1 deletes one bookmark from the database. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The arguments come as target, kind, payload, in a different order from the fields.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Both casts run whatever the kind, so target must be a BookmarkDatabase and payload a
        // BookmarkRecord.
        BookmarkDatabase database = (BookmarkDatabase) target;
        database.getBookmarkDao().delete((BookmarkRecord) payload);
    }
}
