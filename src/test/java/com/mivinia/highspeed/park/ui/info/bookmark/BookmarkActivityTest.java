/*
 * Checks that the bookmarks screen gets as far as attaching its list adapter before setup fails
 * while building its database. The test expects a LinkageError out of setup whose top frame is
 * initListeners and whose cause names IllegalArgumentException. It then reads the half-built
 * activity from the controller.
 */
package com.mivinia.highspeed.park.ui.info.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import app.databinding.BookmarkBinding;
import com.mivinia.highspeed.park.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The bookmarks screen opens as the browser menu opens it, binds its list, and stops where it builds its
 * database: the database name is hidden (blank), so Room.databaseBuilder throws IllegalArgumentException in
 * BookmarkDatabase.InstanceHolder (BookmarkDatabase.java:27), reached from BookmarkActivity.initListeners
 * (BookmarkActivity.java:59). No list is shown, so no row can be opened, edited or deleted.
 */
public class BookmarkActivityTest extends AppTest {

    @Test
    public void opensAndBindsItsListThenStopsAtTheBlankDatabaseName() {
        ActivityController<BookmarkActivity> screen =
                Robolectric.buildActivity(BookmarkActivity.class, new Intent(app, BookmarkActivity.class));
        // ExceptionInInitializerError the first time, NoClassDefFoundError after; both name the cause
        LinkageError stop = assertThrows(LinkageError.class, screen::setup);
        assertEquals("initListeners", stop.getStackTrace()[0].getMethodName());
        assertTrue(String.valueOf(stop.getCause()).contains(IllegalArgumentException.class.getName()));
        // The controller still holds the activity after setup threw, so fields set before the
        // failure can be checked.
        BookmarkActivity activity = screen.get();
        // The adapter is already attached to the recycler view, so binding happens before
        // initListeners fails.
        assertSame(activity.adapter, ((BookmarkBinding) activity.binding).recyclerView.getAdapter());
    }
}
