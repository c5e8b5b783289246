package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.s;
import app.data.tab.TabEntry;
import app.databinding.FragmentSearchBinding;
import app.prompt.InfoDialog;
import app.tabs.TabPagerAdapter;
import app.tabs.TabViewModel;
import app.ui.toggle.ToggleMenu;
import app.state.ToggleState;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import com.mivinia.highspeed.park.ui.info.guide.GuideActivity;
import com.mivinia.highspeed.park.ui.tab.task.WebTaskActivity;
import h.h_2;
import main.MainViewModel;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/**
 * Jobs 9-13, 15: one browser tab and the tab screen. The tab's parent (TabFragment) stops at the blank TabDatabase name, so the
 * tab is hosted here in a plain parent holding what TabFragment and MainActivity hand it (the tab and download lists).
 */
public class BrowserTest extends AppTest {

    /** Stands where TabFragment stands: the parent whose view holds the tab. */
    public static final class Parent extends p_2 {
        Fragment tab;

        @Override
        public View F(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(1);
            return frame;
        }

        @Override
        public void Q() {
            new i0_2(this).a(TabViewModel.class).tabs = new s<>();
            p().beginTransaction().add(1, tab, "tab").commitNow();
        }
    }

    private h_2 activity;

    private SearchFragment openTab() {
        return openTab(new SearchFragment());
    }

    private SearchFragment openTab(Fragment tab) {
        activity = Robolectric.buildActivity(h_2.class).setup().get();
        MainViewModel main = new i0_2(activity).a(MainViewModel.class);
        main.downloadList = new s<>();
        main.recentList = new s<>();
        Parent parent = new Parent();
        parent.tab = tab;
        activity.q().beginTransaction().add(android.R.id.content, parent, "tabs").commitNow();
        idle(100);
        return (SearchFragment) parent.tab;
    }

    private static FragmentSearchBinding views(SearchFragment tab) {
        return (FragmentSearchBinding) tab.binding;
    }

    private static ShadowWebView page(SearchFragment tab) {
        return Shadows.shadowOf(tab.searchController.content.webView);
    }

    private static void go(SearchFragment tab, String text) {
        views(tab).content.searchInput.setText(text);
        views(tab).content.searchInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle(100);
    }

    private String started() {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void goOpensTheTypedAddressInPlaceOfTheHomeContent() {
        SearchFragment tab = openTab();
        go(tab, "https://example.com/a");
        assertEquals("https://example.com/a", page(tab).getLastLoadedUrl());
        assertEquals(View.VISIBLE, ((View) views(tab).webLayout.webContainer).getVisibility());
        // a bare host is completed into an address
        go(tab, "example.org");
        assertEquals("http://example.org/", page(tab).getLastLoadedUrl());
    }

    @Test
    public void aTabStoredWithALinkOpensThatLink() {
        TabEntry entry = new TabEntry();
        entry.title = "https://example.com/s";    // as TabDatabase.saveTab stores a link opened in a new tab
        TabPagerAdapter pager = new TabPagerAdapter(null, null);
        pager.items.add(entry);
        SearchFragment tab = openTab(pager.createFragment(0));
        assertEquals("https://example.com/s", page(tab).getLastLoadedUrl());
    }

    @Test
    public void toolbarGoesBackReloadsShowsHelpAndGoesHome() {
        SearchFragment tab = openTab();
        go(tab, "https://example.com/a");
        page(tab).pushEntryToHistory("https://example.com/a");
        go(tab, "https://example.com/b");
        page(tab).pushEntryToHistory("https://example.com/b");
        views(tab).toolbar.backImage.performClick();
        idle(100);
        assertEquals("https://example.com/a", tab.searchController.content.webView.getUrl());
        views(tab).toolbar.refreshImage.performClick();
        idle(100);
        assertEquals("https://example.com/a", page(tab).getLastLoadedUrl());
        views(tab).toolbar.forwardImage.performClick();
        idle(100);
        assertEquals("https://example.com/b", page(tab).getLastLoadedUrl());
        views(tab).toolbar.shareImage.performClick();
        assertEquals(GuideActivity.class.getName(), started());
        views(tab).toolbar.homeImage.performClick();
        idle(100);
        assertEquals(View.GONE, ((View) views(tab).webLayout.webContainer).getVisibility());
        assertEquals(Boolean.TRUE, ((ListRenderer) tab.viewModel).homeActive.d());
    }

    @Test
    public void tabScreenReturnsTheChosenTab() {
        WebTaskActivity tabs = Robolectric.buildActivity(WebTaskActivity.class).setup().get();
        tabs.adapter.listener.onAction(new TabEntry(), 2, 3);
        idle(100);
        ShadowActivity shadow = Shadows.shadowOf(tabs);
        assertTrue(tabs.isFinishing());
        assertEquals(256, shadow.getResultCode());
        assertEquals(2, shadow.getResultIntent().getIntExtra("", -1));
    }

    @Test
    public void downloadButtonWithNothingFoundSaysSo() {
        SearchFragment tab = openTab();
        go(tab, "https://example.com/a");
        ((View) views(tab).webLayout.backgroundAnimation).performClick();
        idle(100);
        assertTrue(tab.p().getFragments().get(0) instanceof InfoDialog);
    }

    @Test
    public void moreIconOpensTheToggleMenu() {
        SearchFragment tab = openTab();
        go(tab, "https://example.com/a");
        // the page reports its title and progress as a WebView does
        page(tab).getWebChromeClient().onReceivedTitle(tab.searchController.content.webView, "Page A");
        page(tab).getWebChromeClient().onProgressChanged(tab.searchController.content.webView, 100);
        views(tab).toolbar.moreImage.performClick();
        ToggleMenu menu = (ToggleMenu) Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // "copy link", as its row hands it on
        ListRenderer renderer = (ListRenderer) tab.viewModel;
        menu.adapterCallback.onAction(new ToggleState(R.string.hp), 3, null);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals((Object) R.string.cj, renderer.messageRes.d());
    }

    @Test
    public void homeShortcutsOpenThePlatformScreens() {
        SearchFragment tab = openTab();
        // each opens its screen, or that screen's guide while the guide was not yet shown (IntentUtils)
        views(tab).content.controls.leftItem.performClick();
        assertTrue(started().matches(".*\\.(FacebookActivity|FunctionGuideActivity)"));
        views(tab).content.controls.middleItem.performClick();
        assertTrue(started().matches(".*\\.(InstagramActivity|FunctionGuideActivity)"));
        views(tab).content.controls.rightItem.performClick();
        assertTrue(started().matches(".*\\.(WhatsAppActivity|FunctionGuideActivity)"));
    }
}
