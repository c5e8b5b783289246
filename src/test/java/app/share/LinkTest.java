package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import clipboard.ClipboardChangeListener;
import clipboard.ClipboardWatcher;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.ui.share.ShareActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Jobs 16 and 17: links that come into the app, and the rules that route them. */
public class LinkTest extends AppTest {

    @Test
    public void sharedLinkOfNoKnownSiteClosesWithoutOpeningAScreen() {
        Intent send = new Intent(Intent.ACTION_SEND).putExtra("", "https://example.com/watch/1");
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, send).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void copiedTextIsHandedOutOncePerCopy() {
        ClipboardWatcher watcher = new ClipboardWatcher();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        watcher.clipboardManager = clipboard;
        assertEquals(watcher.defaultValue, watcher.read());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.com/1"));
        assertEquals("https://example.com/1", watcher.read());
        assertEquals(watcher.defaultValue, watcher.read());
        // the app's listener marks a new copy of the same text as new
        ClipboardWatcher.Holder.INSTANCE.clipboardManager = clipboard;
        ClipboardWatcher.Holder.INSTANCE.read();
        new ClipboardChangeListener().onPrimaryClipChanged();
        assertEquals("https://example.com/1", ClipboardWatcher.Holder.INSTANCE.read());
    }
}
