package com.mivinia.highspeed.park.ui.info.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import app.text.TextTools;
import com.mivinia.highspeed.park.AppTest;
import org.junit.Test;

/**
 * Job 14. The bookmarks screen stops on start at its blank database name (BookmarkActivity.initListeners,
 * BookmarkDatabase.InstanceHolder); its "copy" row runs this check, which copies the saved address.
 */
public class BookmarkTest extends AppTest {

    @Test
    public void copyPutsTheAddressOnTheClipboard_andRefusesAnEmptyOne() {
        assertFalse(TextTools.Checker.INSTANCE.check(""));
        assertTrue(TextTools.Checker.INSTANCE.check("https://example.com/saved"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/saved", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
