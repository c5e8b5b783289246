/*
 * Runnable that does one of two jobs chosen by kind, casting target, payload and callback to the
 * types that job needs. Kind 0 inserts a bookmark record through the database's DAO and reports
 * success or failure as a string resource on the callback owner's messageRes. Every other kind
 * hands a URL and a result callback to SyncManager.sync.
 */
package app.task;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.bookmark.BookmarkDatabase;

import app.bookmark.BookmarkRecord;
import callbacks.BookmarkSaveCallback;
import extract.Patterns;
import extract.ResultCallback;
import sync.SyncManager;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class BookmarkSaveTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable payload;
    public final Object callback;

    public  BookmarkSaveTask(Object target, Serializable payload, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    @Override public final void run()
    {
        switch (kind) {
        case 0:
        {

            BookmarkDatabase db = (BookmarkDatabase) target;
            BookmarkRecord record = (BookmarkRecord) payload;
            // A null callback is allowed, and then the insert outcome is not reported. A non-null
            // one is cast to BookmarkSaveCallback, so it must be that type.
            BookmarkDatabase.DatabaseCallback callback = (BookmarkDatabase.DatabaseCallback) this.callback;

            int schemaVersion = BookmarkDatabase.schemaVersion;

            try {
                // Any Throwable from the insert is caught, so the runnable never throws on its
                // thread; the failure is reported only as the m4 message.
                db.getBookmarkDao().insert(record);
                if (callback != null) ((BookmarkSaveCallback) callback).owner.messageRes.postValue(R.string.m5);
            } catch (Throwable e) {
                if (callback != null) ((BookmarkSaveCallback) callback).owner.messageRes.postValue(R.string.m4);
            }
            break;
        }
        default:
        {
            SyncManager manager = (SyncManager) target;
            String url = (String) payload;
            ResultCallback callback = (ResultCallback) this.callback;

            Pattern pattern = Patterns.DEFAULT;
            // Any kind other than 0, for example 1 or 7, takes this path.
            manager.sync(url, callback);
            break;
        }
    }
    }
}
