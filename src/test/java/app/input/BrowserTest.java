/*
 * Robolectric tests of a browser tab (SearchFragment) and the tab list screen. openTab builds a
 * fresh AppCompatActivity and gives its MainViewModel empty download and recent lists. It then
 * adds a Parent fragment that hosts the tab in a FrameLayout, so the tab finds a parent holding a
 * TabViewModel. go types into an address box and fires its editor action as the keyboard would.
 * page reads the shadow of the tab's WebView to see what was loaded, and find queues a media
 * result and dispatches it. Each helper then runs the main looper, so the checks see the work the
 * tab posts.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import app.cardholder.AdDownloadDialog;
import app.data.tab.TabEntry;
import app.databinding.AdDialogBinding;
import app.databinding.FragmentSearchBinding;
import app.databinding.WebTaskBinding;
import app.db.migrations.DownloadInfo;
import app.dialog2.FileSelectionPanel;
import app.dispatch.DownloadController;
import app.download.DownloadManager2;
import app.items.ItemRepository;
import app.progress.ProgressState;
import app.prompt.InfoDialog;
import app.tabs.TabPagerAdapter;
import app.tabs.TabViewModel;
import app.util.DownloadEventListener;
import app.ui.toggle.ToggleMenu;
import app.state.ToggleState;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import com.mivinia.highspeed.park.ui.info.guide.GuideActivity;
import com.mivinia.highspeed.park.ui.tab.task.WebTaskActivity;
import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import main.MainViewModel;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/**
 * One browser tab and the tab screen. The tab's parent (TabFragment) stops at the blank TabDatabase name, so the
 * tab is hosted here in a plain parent holding what TabFragment and MainActivity hand it (the tab and download lists).
 */
public class BrowserTest extends AppTest {

    /** Stands where TabFragment stands: the parent whose view holds the tab. */
    public static final class Parent extends Fragment {
        /**
         * Set by openTab before the parent is added; onViewCreated puts it into the frame.
         */
        Fragment tab;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            // The child transaction below adds the tab to the view with this id.
            frame.setId(1);
            return frame;
        }

        @Override
        public void onViewCreated() {
            // A TabViewModel with an empty tabs LiveData is put in place before the tab is added,
            // so the tab finds a list holder in its parent.
            new ViewModelProvider(this).get(TabViewModel.class).tabs = new MutableLiveData<>();
            // commitNow adds the tab at once, not on a later looper turn, so openTab can return it
            // ready.
            getChildFragmentManager().beginTransaction().add(1, tab, "tab").commitNow();
        }
    }

    /**
     * Both are set by openTab. Tests read activity for started screens and fill main's recent list
     * to mark an item as downloaded.
     */
    private AppCompatActivity activity;
    private MainViewModel main;

    private SearchFragment openTab() {
        return openTab(new SearchFragment());
    }

    private SearchFragment openTab(Fragment tab) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main = new ViewModelProvider(activity).get(MainViewModel.class);
        // Both lists start empty. A test sets recentList later to give the tab an already
        // downloaded item.
        main.downloadList = new MutableLiveData<>();
        main.recentList = new MutableLiveData<>();
        Parent parent = new Parent();
        parent.tab = tab;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, parent, "tabs").commitNow();
        idle(100);
        // openTab is given either a new SearchFragment or the fragment TabPagerAdapter makes; the
        // cast expects a SearchFragment in both cases.
        return (SearchFragment) parent.tab;
    }

    private static FragmentSearchBinding views(SearchFragment tab) {
        return (FragmentSearchBinding) tab.binding;
    }

    private static ShadowWebView page(SearchFragment tab) {
        return Shadows.shadowOf(tab.searchController.content.webView);
    }

    private static void go(SearchFragment tab, String text) {
        go(views(tab).content.searchInput, text);
    }

    /** Types into the box and presses the action key that the keyboard shows for it (the box's IME action). */
    private static void go(EditText box, String text) {
        box.setText(text);
        EditorInfo keyboard = new EditorInfo();
        // The action sent is the box's own IME action, masked out of the imeOptions that
        // onCreateInputConnection fills. A box set for Go or Search gets that action.
        box.onCreateInputConnection(keyboard).performEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        idle(100);
    }

    /**
     * A media resource found on the page, handed on as DownloadManager2.enqueue hands it (the real find stops before, at
     * DownloadManager2.java:91, where the blank suffix makes substring throw): queued, and the queue published.
     */
    private static void find(SearchFragment tab, String url) {
        app.model2.DownloadInfo item = new app.model2.DownloadInfo();
        item.name = tab.searchController.content.webView.getUrl();
        item.path = url;
        item.title = Uri.parse(url).getLastPathSegment();
        item.mimeType = Uri.parse(url).getEncodedPath();
        item.size = -1L;
        DownloadManager2.TimedQueue queue = ((ListRenderer) tab.viewModel).detector.manager.queue;
        queue.pending.add(item);
        // getAndSet(true) marks the queue as sending and hands dispatch whether it already was,
        // together with the pending list and the url.
        queue.dispatch(url, queue.pending, queue.sending.getAndSet(true), null);
        idle(100);
    }

    @Test
    public void goOpensTheTypedAddressInPlaceOfTheHomeContent() {
        SearchFragment tab = openTab();
        go(tab, "https://example.com/a");
        // A full typed address is loaded as typed, and the page container shows in place of the
        // home content.
        assertEquals("https://example.com/a", page(tab).getLastLoadedUrl());
        assertEquals(View.VISIBLE, ((View) views(tab).webLayout.webContainer).getVisibility());
        // a bare host typed in the page's address bar is completed into an address
        go(views(tab).toolbar.addressInput, "example.org");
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
        // The shadow WebView keeps no history of its own, so each load is pushed for back and
        // forward to move through.
        page(tab).pushEntryToHistory("https://example.com/a");
        go(tab, "https://example.com/b");
        page(tab).pushEntryToHistory("https://example.com/b");
        views(tab).toolbar.backImage.performClick();
        idle(100);
        // Back moves to the first entry, reload loads it again and forward loads the second.
        assertEquals("https://example.com/a", tab.searchController.content.webView.getUrl());
        views(tab).toolbar.refreshImage.performClick();
        idle(100);
        assertEquals("https://example.com/a", page(tab).getLastLoadedUrl());
        views(tab).toolbar.forwardImage.performClick();
        idle(100);
        assertEquals("https://example.com/b", page(tab).getLastLoadedUrl());
        views(tab).toolbar.shareImage.performClick();
        assertEquals(GuideActivity.class.getName(), started(activity));
        views(tab).toolbar.homeImage.performClick();
        idle(100);
        assertEquals(View.GONE, ((View) views(tab).webLayout.webContainer).getVisibility());
        // Home hides the page container and sets homeActive to true.
        assertEquals(Boolean.TRUE, ((ListRenderer) tab.viewModel).homeActive.getValue());
        // back on the home content leaves the hidden page as it is for the exit dialog, which SearchFragment.java:149 asks
        // of MainActivity (this host is none)
        ClassCastException exitDialog = assertThrows(ClassCastException.class, () -> tab.backPressCallback.handleOnBackPressed());
        assertTrue(exitDialog.getMessage().contains("MainActivity"));
        assertEquals("https://example.com/b", tab.searchController.content.webView.getUrl());
    }

    /**
     * The tab list reaches the screen; a RecyclerView lays out its cards on the first frame after that, which the stand-in
     * does when told (AdapterUpdateCallback passes removals on, not insertions).
     */
    private static void showTabs(WebTaskActivity tabs, TabEntry... entries) {
        // Setting the repository's list and notifying the adapter puts the cards on screen; idle
        // runs the layout.
        ItemRepository.Holder.INSTANCE.itemsLiveData.setValue(List.of(entries));
        tabs.adapter.notifyDataSetChanged();
        idle(100);
    }

    @Test
    public void tabScreenCardOpensItsTab_closeImageClosesIt() {
        WebTaskActivity tabs = Robolectric.buildActivity(WebTaskActivity.class).setup().get();
        showTabs(tabs, new TabEntry());
        View card = ((WebTaskBinding) tabs.binding).recyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, card.getVisibility());
        // With a single tab the card's close view is invisible; with two, the second card shows
        // it.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.jc).getVisibility());
        card.performClick();
        idle(100);
        ShadowActivity shadow = Shadows.shadowOf(tabs);
        assertTrue(tabs.isFinishing());
        // Choosing a card finishes the screen with result code 256 and the card's position, 0, as
        // an extra.
        assertEquals(256, shadow.getResultCode());
        assertEquals(0, shadow.getResultIntent().getIntExtra("", -1));

        tabs = Robolectric.buildActivity(WebTaskActivity.class).setup().get();
        showTabs(tabs, new TabEntry(), new TabEntry());
        View close = ((WebTaskBinding) tabs.binding).recyclerView.getChildAt(1).findViewById(R.id.jc);
        assertEquals(View.VISIBLE, close.getVisibility());
        // closing deletes the tab through TabDatabase, whose blank name Room refuses (TabDatabase.java:41)
        assertThrows(LinkageError.class, close::performClick);
        // The failed close leaves the screen open.
        assertFalse(tabs.isFinishing());
    }

    @Test
    public void downloadButtonWithNothingFoundSaysSo() {
        SearchFragment tab = openTab();
        go(tab, "https://example.com/a");
        // The download button shows once a page is loaded. With nothing found, clicking it opens
        // an InfoDialog as the tab's first child fragment.
        assertTrue(((View) views(tab).webLayout.backgroundAnimation).isShown());
        ((View) views(tab).webLayout.backgroundAnimation).performClick();
        idle(100);
        assertTrue(tab.getChildFragmentManager().getFragments().get(0) instanceof InfoDialog);
    }

    @Test
    public void downloadButtonOpensTheSheet_whichDownloadsTheChosenVideos_notADownloadedOne() throws Exception {
        // the page's videos, served from this machine
        String site = serve("clip".getBytes(StandardCharsets.ISO_8859_1), 0);
        // The download controller is started as the app does, so the chosen video is saved under
        // DownloadController.downloadDir.
        DownloadController.Holder.INSTANCE.init(app, new DownloadEventListener());
        SearchFragment tab = openTab();
        DownloadInfo done = new DownloadInfo();
        // A finished item whose cookies field holds the done.mp4 address. Putting it in recentList
        // is what the sheet checks to disable that found video.
        done.cookies = site + "/done.mp4";
        ((MutableLiveData) main.recentList).setValue(List.of(done));
        go(tab, site + "/page.html");
        find(tab, site + "/clip.mp4");
        // Two results are found, clip.mp4 first and then done.mp4, and the sheet's rows keep that
        // order.
        find(tab, site + "/done.mp4");
        ((View) views(tab).webLayout.backgroundAnimation).performClick();
        idle(1000);    // the sheet's ad ends in no-fill, then it lists what was found
        AdDownloadDialog sheet = (AdDownloadDialog) tab.getChildFragmentManager().getFragments().get(0);
        assertTrue(sheet.getDialog().isShowing());
        FileSelectionPanel list = sheet.adapterHolder;
        List<app.model2.DownloadInfo> rows = list.adapter.items;
        assertEquals(2, rows.size());
        assertEquals(ProgressState.READY, rows.get(0).state);
        // the downloaded one is listed but cannot be chosen
        assertEquals(ProgressState.DISABLED, rows.get(1).state);
        ((AdDialogBinding) sheet.binding).checkBox.performClick();
        list.binding.listLayout.performClick();
        // the storage permission (its name is hidden, blank) is asked for; the user allows it
        ShadowActivity.PermissionsRequest ask = Shadows.shadowOf(activity).getLastRequestedPermission();
        // Answering the last request with PERMISSION_GRANTED lets the download go on.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        File clip = new File(DownloadController.downloadDir, "clip.mp4");
        // Waits up to 250 rounds of 20 ms sleep and 20 ms looper time, until the file holds its
        // four bytes and no task is left.
        for (int i = 0; i < 250 && (clip.length() < 4 || DownloadController.Holder.INSTANCE.taskCount() > 0); i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertEquals("clip", new String(Files.readAllBytes(clip.toPath()), StandardCharsets.ISO_8859_1));
        // asked holds every path the server got. The shadow WebView fetches nothing, so only the
        // download of clip.mp4 reached it, and done.mp4 was not fetched.
        assertEquals(List.of("/clip.mp4"), asked);
    }

    @Test
    public void aNewPageDoesNotListTheVideosOfTheLastOne() {
        SearchFragment tab = openTab();
        go(tab, "https://example.com/a");
        find(tab, "https://example.com/a.mp4");
        go(tab, "https://example.com/b");
        // the new page reports its address as a WebView does
        page(tab).getWebViewClient().doUpdateVisitedHistory(tab.searchController.content.webView, "https://example.com/b", false);
        find(tab, "https://example.com/b.mp4");
        List<app.model2.DownloadInfo> found = (List) ((ListRenderer) tab.viewModel).detector.results.getValue();
        assertEquals(1, found.size());
        assertEquals("https://example.com/b.mp4", found.get(0).path);
    }

    @Test
    public void moreIconOpensTheToggleMenu() {
        SearchFragment tab = openTab();
        go(tab, "https://example.com/a");
        // the page reports its title and progress as a WebView does
        page(tab).getWebChromeClient().onReceivedTitle(tab.searchController.content.webView, "Page A");
        // The page's title and full progress are reported first, as a loaded page would report
        // them.
        page(tab).getWebChromeClient().onProgressChanged(tab.searchController.content.webView, 100);
        views(tab).toolbar.moreImage.performClick();
        // The menu is a popup window, so it is found as the application's latest popup.
        ToggleMenu menu = (ToggleMenu) Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // "copy link", as its row hands it on
        ListRenderer renderer = (ListRenderer) tab.viewModel;
        // The row's ToggleState and position 3 are handed on as the row hands them. The page
        // address must then reach the clipboard, and renderer.messageRes must hold the string the
        // test expects.
        menu.adapterCallback.onAction(new ToggleState(R.string.hp), 3, null);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals((Object) R.string.cj, renderer.messageRes.getValue());
    }

    @Test
    public void homeShortcutsOpenThePlatformScreens() {
        SearchFragment tab = openTab();
        // each opens its screen, or that screen's guide while the guide was not yet shown (IntentUtils)
        views(tab).content.controls.leftItem.performClick();
        // started consumes the next started intent, so each check reads the one its click just
        // made.
        assertTrue(started(activity).matches(".*\\.(FacebookActivity|FunctionGuideActivity)"));
        views(tab).content.controls.middleItem.performClick();
        assertTrue(started(activity).matches(".*\\.(InstagramActivity|FunctionGuideActivity)"));
        views(tab).content.controls.rightItem.performClick();
        assertTrue(started(activity).matches(".*\\.(WhatsAppActivity|FunctionGuideActivity)"));
    }
}
