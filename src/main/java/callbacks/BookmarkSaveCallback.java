/*
 * Holds only the owner, set once, and keeps that ListRenderer reachable for as long as the
 * callback itself is held.
 */
package callbacks;

import app.input.ListRenderer;
import com.mivinia.highspeed.park.bookmark.BookmarkDatabase;

// Carries the browser tab that asked to save a bookmark, so the save task can post its message there.
public final class BookmarkSaveCallback implements BookmarkDatabase.DatabaseCallback {
    public final ListRenderer owner;

    public BookmarkSaveCallback(ListRenderer owner) {
        this.owner = owner;
    }
}
