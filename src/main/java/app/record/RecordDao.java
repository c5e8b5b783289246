/*
 * Declares insert, update, delete and a LiveData query for BookmarkRecord rows, implemented by
 * RecordDaoImpl.
 */
package app.record;

import app.bookmark.BookmarkRecord;
import androidx.lifecycle.LiveData;

public interface RecordDao {
    void delete(BookmarkRecord bookmarkRecord);

    void insert(BookmarkRecord bookmarkRecord);

    LiveData observeAll();

    void update(BookmarkRecord bookmarkRecord);
}
