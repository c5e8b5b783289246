/*
 * Hosts MenuFragment in a bare AppCompatActivity and drives its rows through the fragment's own
 * listener. open records the host, and choose then asks that host for the next started intent. row
 * finds an item by its string-id key. The tests check the screens the rows open, the French
 * display name on the language row, the Support caption, the rate row that disappears once rated,
 * and the cookie-clearing confirm dialog.
 */
package menu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.CookieManager;
import androidx.fragment.app.FragmentActivity;
import app.databinding.CaptionBinding;
import app.databinding.MenuBinding;
import app.databinding.RangeDialogBinding;
import app.feed.ui.TitleHolder;
import app.io.MmkvStore;
import app.ui.range.RangeDialogFragment;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.info.about.AboutActivity;
import com.mivinia.highspeed.park.ui.info.feedback.FeedbackActivity;
import com.mivinia.highspeed.park.ui.language.LanguageActivity;
import java.util.Locale;
import main.MainViewModel;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import request.KeyedItem;

/**
 * The menu tab lists its rows and each row does its action. The tab is hosted on its own (in MainActivity
 * the resume stops first at TabDatabase.java:41 on the blank database name of the browser tab).
 */
public class MenuFragmentTest extends AppTest {
    /**
     * Set by each open, and choose reads started intents from the most recent host, so a second
     * open replaces it.
     */
    private FragmentActivity host;

    private MenuFragment open() {
        host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        MenuFragment menu = new MenuFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu, "menu").commit();
        idle(100);
        return menu;
    }

    /**
     * Linear scan by key that returns null if no row has it, which the rate-row checks rely on.
     */
    private static KeyedItem row(MenuFragment menu, int key) {
        for (KeyedItem item : menu.itemAdapter.items) {
            if (item.key == key) {
                return item;
            }
        }
        return null;
    }

    private Intent choose(MenuFragment menu, int key) {
        // Calls the listener with the row, its current index and a null third argument. The row is
        // looked up twice, and both lookups must find the same item.
        menu.listener.onAction(row(menu, key), menu.itemAdapter.items.indexOf(row(menu, key)), null);
        idle(100);
        // Returns null when the row starts no activity, as for R.string.lq.
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensAndRateRowGoesOnceRated() {
        // Stored before open so that the language row is built from the French tag, and its label
        // is French named in French, "français (France)".
        MmkvStore.put(Locale.FRANCE.toLanguageTag(), "");
        MenuFragment menu = open();
        assertEquals(Locale.FRANCE.getDisplayName(Locale.FRANCE), row(menu, R.string.ln).tag);
        assertEquals(LanguageActivity.class.getName(), choose(menu, R.string.ln).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), choose(menu, R.string.lm).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), choose(menu, R.string.li).getComponent().getClassName());
        assertNull(choose(menu, R.string.lq));
        // The caption row sits right before the first Support row, R.string.lm.
        int header = menu.itemAdapter.items.indexOf(row(menu, R.string.lm)) - 1;
        assertEquals("Support", ((CaptionBinding) ((TitleHolder) ((MenuBinding) menu.binding).recycler
                .findViewHolderForAdapterPosition(header)).binding).caption.getText().toString());

        assertTrue(row(menu, R.string.lo) != null);
        ((MainViewModel) menu.parentViewModel).expanded.setValue(Boolean.TRUE);
        // Setting the parent's expanded flag removes the rate row from the live list, and a stored
        // true also hides it in a newly opened menu.
        assertNull(row(menu, R.string.lo));
        MmkvStore.put(Boolean.TRUE, "");
        assertNull(row(open(), R.string.lo));
    }

    @Test
    public void clearCookiesAfterConfirm() {
        CookieManager.getInstance().setCookie("https://example.com", "a=b");
        MenuFragment menu = open();
        // R.string.lk opens a RangeDialogFragment in the child fragment manager. The loop keeps
        // the last one found, and if none is there, dialog stays null and the click below fails.
        choose(menu, R.string.lk);
        RangeDialogFragment dialog = null;
        for (Object f : menu.getChildFragmentManager().getFragments()) {
            if (f instanceof RangeDialogFragment) {
                dialog = (RangeDialogFragment) f;
            }
        }
        ((RangeDialogBinding) dialog.binding).buttonRight.performClick();
        idle(100);
        assertNull(CookieManager.getInstance().getCookie("https://example.com"));
        assertEquals(Integer.valueOf(R.string.m6), ((MenuViewModel) menu.viewModel).messageId.getValue());
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }
}
