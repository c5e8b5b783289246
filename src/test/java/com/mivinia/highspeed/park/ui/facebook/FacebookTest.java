/*
 * Drives the link-download screen through its real views in Robolectric. Each test calls open(),
 * then clicks bindings, reads fragments by their index in the fragment manager, and checks what
 * started, what is visible or what a view model holds. The download test serves a generated video
 * from the local test server. It calls the listeners that a network answer or a permission grant
 * would reach, then checks the file, the published result and the tab badge. Cookies decide the
 * logged-in views, so the logout test sets one before opening the screen.
 */
package com.mivinia.highspeed.park.ui.facebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.CookieManager;

import app.databinding.FacebookBinding;
import app.db.migrations.DownloadInfo;
import app.dialog2.FileSelectionPanel;
import app.dispatch.DownloadController;
import app.host.TaskListHost;
import app.observe.MainViewModel;
import app.result.ResultEvent;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import metrics.FileInfo;
import app.databinding.SearchBinding;
import app.databinding.GuideBinding;
import app.guide2.GuideFragment;
import app.guide2.ObserverDispatcher;
import app.listeners.SearchFragment;
import app.listeners.SearchViewModel;
import app.ui.actions.MessageDialogFragment;
import app.viewer.ViewerFragment;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import web.PageNavigator;

/** The Facebook screen. */
public class FacebookTest extends AppTest {

    /**
     * setup() runs create, start and resume; idle(500) then lets posted work run, so fragments and
     * bindings exist before a test reads them.
     */
    private FacebookActivity open() {
        FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        idle(500);
        return activity;
    }

    @Test
    public void pasteFillsTheCopiedLink_orOpensTheGuide_andDownloadRejectsOtherLinks() {
        FacebookActivity activity = open();
        // Fragment 0 is the paste page.
        SearchFragment paste = (SearchFragment) activity.getSupportFragmentManager().getFragments().get(0);
        SearchBinding views = (SearchBinding) paste.binding;

        // With the clipboard empty, the paste button opens the guide activity.
        views.button.performClick();
        assertEquals(FunctionGuideActivity.class.getName(), started(activity));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // With a link on the clipboard, the same button pastes it into the address field once
        // posted work has run.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.com/watch/1"));
        views.button.performClick();
        idle(100);
        assertEquals("https://example.com/watch/1", views.urlInput.getText().toString());

        // The clear icon is marked activated before the click.
        views.clearIcon.setActivated(true);
        views.clearIcon.performClick();
        // The cast selects assertEquals(Object, Object), which compares the int resource id,
        // boxed, with the live data's value.
        assertEquals((Object) R.string.mc, ((SearchViewModel) paste.viewModel).countLiveData.getValue());
    }

    @Test
    public void loginTabHostsThePageInViewerMode() {
        FacebookActivity activity = open();
        ((FacebookBinding) activity.binding).viewPager.setCurrentItem(2);
        // Page 2 is the login tab; once it is shown, its fragment sits at index 1.
        idle(500);
        ViewerFragment login = (ViewerFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // The login page's navigator must be in VIEWER mode.
        assertEquals(PageNavigator.Mode.VIEWER, login.pageNavigator.mode);
        // the start address is hidden (blank): load("") keeps the page empty
        assertNull(Shadows.shadowOf(login.pageNavigator.content.webView).getLastLoadedUrl());
    }

    @Test
    public void logoutAsksThenClearsTheLoginCookie() {
        // The cookie is set before open(), so the screen starts with a login cookie present.
        CookieManager.getInstance().setCookie("https://example.com", "c_user=1");
        FacebookActivity activity = open();
        ((FacebookBinding) activity.binding).buttonSettings.performClick();
        idle(100);
        // The confirmation dialog is fragment 1; its right button confirms the logout.
        MessageDialogFragment dialog = (MessageDialogFragment) activity.getSupportFragmentManager().getFragments().get(1);
        ((app.databinding.ConfirmDialogBinding) dialog.binding).buttonRight.performClick();
        idle(500);
        // Once confirmed, no cookie is left for that address.
        assertNull(CookieManager.getInstance().getCookie("https://example.com"));
    }

    @Test
    public void openAppHelpAndClose() {
        FacebookActivity activity = open();
        FacebookBinding views = (FacebookBinding) activity.binding;
        // The download button starts no activity here.
        views.buttonDownload.performClick();
        idle(100);
        // both app packages are hidden (blank): no launch intent, nothing opens
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // The help button opens the guide, and exit finishes the activity.
        views.buttonDownloads.performClick();
        assertEquals(FunctionGuideActivity.class.getName(), started(activity));
        views.buttonExit.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedOutTheTabsShowAndLogOutDoesNot() {
        FacebookBinding views = (FacebookBinding) open().binding;
        // With no login cookie set here, the tabs show and the settings button is gone.
        assertEquals(View.VISIBLE, views.tabLayout.getVisibility());
        assertEquals(View.GONE, views.buttonSettings.getVisibility());
    }

    @Test
    public void aFoundVideoDownloadsIntoTheFacebookFolder_namedByItsTitle_listedAndCounted() throws Exception {
        FacebookActivity activity = open();
        SearchFragment paste = (SearchFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TaskListHost found = ((SearchViewModel) paste.viewModel).selection;
        MainViewModel facebook = (MainViewModel) activity.viewModel;
        // Each byte is (byte)(i * 7), truncated, so i = 37 gives 259, which is stored as 3; any
        // shifted or cut copy fails the array compare.
        byte[] video = new byte[200_000];
        for (int i = 0; i < video.length; i++) video[i] = (byte) (i * 7);
        // Serves the video from the test server and returns its base address.
        String site = serve(video, 0);
        // the page lists the video, any other path sends it
        pages.put("/page", ("<video src=\"" + site + "/clip.mp4\">").getBytes(StandardCharsets.ISO_8859_1));
        String page = site + "/page";
        // the page's video patterns are hidden (blank): Pattern "" has no group and finds nothing; one that does
        found.manager.completeListener.patterns[0] = Pattern.compile("src=\"([^\"]+)\"");
        // what a copied Facebook link hands on (its hosts are hidden, blank, so this server's address passes for none)
        activity.onRedirectTarget(page);
        // Waits up to 10 s for a first task whose size is no longer -1.
        waitFor(10_000, () -> found.tasks != null && !found.tasks.isEmpty() && found.tasks.get(0).size != -1);
        app.model2.DownloadInfo item = found.tasks.get(0);
        // the size look-up's request method is hidden (blank), setRequestMethod("") throws ProtocolException
        // (DispatchTask.java:68, caught): what it hands on once it reads this server's answer
        FileInfo answer = new FileInfo();
        answer.name = "video/mp4";
        answer.size = video.length;
        // SizeCallback is an inner class, hence the qualified new; it gets the item, the page
        // address and the answer.
        found.manager.completeListener.new SizeCallback(item, page).onResult(answer);
        // the sheet's download (the storage permission's name is hidden, blank: what runs once it is granted)
        ResultEvent download = new ResultEvent(0);
        // The sheet's selection holds one file item made from the found task.
        download.items = List.of(FileSelectionPanel.toFileItem(item));
        paste.onPermissionGranted(download);
        // The download is finished once the screen's view model publishes a result.
        waitFor(10_000, () -> facebook.resultEvent.getValue() != null);

        // Expected under downloadDir/PRIMARY_SUBDIR, named clip.mp4 after the served path.
        File file = new File(new File(DownloadController.downloadDir, DownloadController.PRIMARY_SUBDIR), "clip.mp4");
        assertArrayEquals(video, Files.readAllBytes(file.toPath()));
        // Both the result event and the selected item must point at that same file.
        assertEquals(file.getPath(), ((DownloadInfo) facebook.resultEvent.getValue()).filePath);
        assertEquals(file.getPath(), facebook.selectedItem.getValue().filePath);
        // Reads the badge on tab 1; it must be visible with a count above zero.
        BadgeDrawable badge = TabLayout.TabView.a(((FacebookBinding) activity.binding).tabLayout.getTabAt(1).view);
        assertTrue(badge.isVisible() && badge.getNumber() > 0);
    }

    @Test
    public void downloadedTabShowsTheFacebookList() {
        FacebookActivity activity = open();
        ((FacebookBinding) activity.binding).viewPager.setCurrentItem(1);
        idle(500);
        GuideFragment downloaded = (GuideFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // what the tab's list observer gets from the database (its query is hidden, blank, and stops)
        new ObserverDispatcher(0, downloaded).onChanged(new ArrayList<>(List.of(new DownloadInfo())));
        GuideBinding views = (GuideBinding) downloaded.binding;
        // A one-row list shows the root, hides the empty view and gives the adapter one item.
        assertEquals(View.VISIBLE, views.root.getVisibility());
        assertEquals(View.GONE, views.emptyView.getVisibility());
        assertEquals(1, views.recyclerView.getAdapter().getItemCount());
    }
}
