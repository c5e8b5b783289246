/*
 * Receives the outcome of saving a bookmark's URL as a tab and reports it on the view model's
 * title. The title gets the URL on error and null on success. postValue allows either call to
 * arrive from a background thread.
 */
package app.ui.handler;

import app.bookmark.BookmarkRecord;
import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;

public final class BookmarkTabCallback implements TabDatabase.TabCallback {
    public final BookmarkRecord item;
    public final BookmarkViewModel owner;

    public  BookmarkTabCallback(BookmarkViewModel owner, BookmarkRecord item) {
        super();
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onError() {
        owner.title.postValue(item.url);
    }

    @Override
    public final void onSuccess() {
        owner.title.postValue(null);
    }
}
