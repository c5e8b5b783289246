package app.record;

import app.bookmark.BookmarkRecord;
import app.core.ObservableQuery;

public interface RecordDao {
    void delete(BookmarkRecord bookmarkRecord);

    void insert(BookmarkRecord bookmarkRecord);

    ObservableQuery observeAll();

    void update(BookmarkRecord bookmarkRecord);
}
