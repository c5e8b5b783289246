package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import app.databinding.SearchBinding;
import app.listeners.SearchFragment;
import clipboard.ClipboardChangeListener;
import app.io.MmkvStore;
import clipboard.ClipboardWatcher;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.mivinia.highspeed.park.ui.share.ShareActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Links that come into the app, and the rules that route them. */
public class LinkTest extends AppTest {

    @Test
    public void sharedLinkOfNoKnownSiteClosesWithoutOpeningAScreen() {
        Intent send = new Intent(Intent.ACTION_SEND).putExtra("", "https://example.com/watch/1");
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, send).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void copiedTextStaysPendingUntilWrittenNull() {
        ClipboardWatcher watcher = new ClipboardWatcher();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        watcher.clipboardManager = clipboard;
        assertEquals(watcher.defaultValue, watcher.read());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.com/1"));
        assertEquals("https://example.com/1", watcher.read());
        assertEquals("https://example.com/1", watcher.read());
        watcher.write(null);
        assertEquals(watcher.defaultValue, watcher.read());
        // the app's listener marks a new copy of the same text as new
        ClipboardWatcher.Holder.INSTANCE.clipboardManager = clipboard;
        ClipboardWatcher.Holder.INSTANCE.read();
        ClipboardWatcher.Holder.INSTANCE.write(null);
        new ClipboardChangeListener().onPrimaryClipChanged();
        assertEquals("https://example.com/1", ClipboardWatcher.Holder.INSTANCE.read());
        ClipboardWatcher.Holder.INSTANCE.write(null);
    }

    @Test
    public void facebookLinkCopiedOnTheInstagramScreenArrivesInTheFacebookBox() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // DownloaderApp asks for the clipboard by its hidden (blank) name and gets none: the service the app would get
        ClipboardWatcher.Holder.INSTANCE.clipboardManager = clipboard;
        // the Facebook hosts are hidden (blank): a host ending in "." matches them
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://video.invalid./watch/1"));
        MmkvStore.put(Boolean.TRUE, ""); // the Facebook guide was seen (its flag's key is hidden, blank)
        InstagramActivity instagram = Robolectric.buildActivity(InstagramActivity.class).setup().get();
        instagram.onWindowFocusChanged(true);
        Intent next = Shadows.shadowOf(instagram).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), next.getComponent().getClassName());
        FacebookActivity facebook = Robolectric.buildActivity(FacebookActivity.class, next).setup().get();
        facebook.onWindowFocusChanged(true);
        idle(500);
        SearchFragment paste = (SearchFragment) facebook.getSupportFragmentManager().getFragments().get(0);
        assertEquals("https://video.invalid./watch/1", ((SearchBinding) paste.binding).urlInput.getText().toString());
        assertEquals(ClipboardWatcher.Holder.INSTANCE.defaultValue, ClipboardWatcher.Holder.INSTANCE.read());
    }

    @Test
    public void facebookLinkOpenedOnTheInstagramScreenArrivesInTheFacebookBox() {
        ClipboardWatcher.Holder.INSTANCE.clipboardManager = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        MmkvStore.put(Boolean.TRUE, ""); // the Facebook guide was seen (its flag's key is hidden, blank)
        // the link extra's name is hidden (blank); a host ending in "." matches the hidden Facebook hosts
        Intent open = new Intent().putExtra("", "https://video.invalid./watch/2");
        InstagramActivity instagram = Robolectric.buildActivity(InstagramActivity.class, open).setup().get();
        instagram.onWindowFocusChanged(true);
        Intent next = Shadows.shadowOf(instagram).getNextStartedActivity();
        FacebookActivity facebook = Robolectric.buildActivity(FacebookActivity.class, next).setup().get();
        facebook.onWindowFocusChanged(true);
        idle(500);
        SearchFragment paste = (SearchFragment) facebook.getSupportFragmentManager().getFragments().get(0);
        assertEquals("https://video.invalid./watch/2", ((SearchBinding) paste.binding).urlInput.getText().toString());
    }
}
