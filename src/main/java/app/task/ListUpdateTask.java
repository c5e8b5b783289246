/*
 * Runnable that dispatches on kind, casting target and payload per branch, so creators must pass
 * matching types. Kind 0 updates a bookmark record through the DAO. Kind 1 takes the status code
 * of a sent batch and drops the batch, requeues it or clears the shared pending queue. Every other
 * kind forwards a listener to the player event dispatcher.
 */
package app.task;

import com.mivinia.highspeed.park.bookmark.BookmarkDatabase;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import app.auth2.SessionConfig;
import app.bookmark.BookmarkRecord;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public  ListUpdateTask(Object target, int kind, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override public final void run()
    {
        switch (kind) {
        case 0:

            BookmarkDatabase database = (BookmarkDatabase) target;
            BookmarkRecord record = (BookmarkRecord) payload;
            int schemaVersion = BookmarkDatabase.schemaVersion;

            database.getBookmarkDao().update(record);
            break;
        case 1:
        {

        Integer statusCode = (Integer) target;
        List sentBatch = (List) payload;
        Intrinsics.checkNotNullParameter(sentBatch, AppUtils.decodeBase64Utf8(""));

        // A status found in successCodes ends the task at once, leaving the queue and retryCount
        // untouched.
        if (CollectionsKt.contains(SessionConfig.successCodes, statusCode)) {
            return;
        }

        SessionConfig cfg = SessionConfig.INSTANCE;
        AppUtils.decodeBase64Utf8("");

        // Requeue the batch on retryable codes; after five retries the queue is dropped
        if (CollectionsKt.contains(SessionConfig.retryCodes, statusCode)) {
            // retryCount is shared static state. Counts 0 through 4 each requeue, and the sixth
            // retryable failure in a row clears the whole pending queue and resets the count to 0.
            if (SessionConfig.retryCount >= 5) {
                SessionConfig.getPendingRequests().clear();
                SessionConfig.retryCount = 0;
            } else {
                // Inserting at index 0 puts the batch in front of requests queued after it, so it
                // is resent first in its own order. A status in neither list drops the batch.
                SessionConfig.getPendingRequests().addAll(0, sentBatch);
                SessionConfig.retryCount++;
            }
        }
        break;
    }
        default:
            DrmSessionEventListener.EventDispatcher.c(
                    (DrmSessionEventListener.EventDispatcher) target,
                    (DrmSessionEventListener) payload);
            break;
}
    }
}
