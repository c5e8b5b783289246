/*
 * Drives InstagramActivity under Robolectric through its paste box, login tab, logout, toolbar
 * buttons and downloaded tab. open runs setup and idles half a second, and openTab also switches
 * the view pager and idles again. Fragments are looked up by type with the base class's find, so
 * their order in the fragment manager does not matter here.
 */
package com.mivinia.highspeed.park.ui.instagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.CookieManager;

import app.databinding.ActivityInstagramBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.SearchBinding;
import app.download.screen.DownloadsFragment;
import app.home.HomeFragment;
import app.search.SearchFragment;
import app.search.SearchViewModel;
import app.ui.actions.MessageDialogFragment;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import web.PageNavigator;

/** The Instagram screen. */
public class InstagramTest extends AppTest {

    private InstagramActivity open() {
        InstagramActivity activity = Robolectric.buildActivity(InstagramActivity.class).setup().get();
        idle(500);
        return activity;
    }

    private InstagramActivity openTab(int tab) {
        // Opens first and then switches the pager, so the tab's fragment exists before it is
        // looked up.
        InstagramActivity activity = open();
        ((ActivityInstagramBinding) activity.binding).viewPager.setCurrentItem(tab);
        idle(500);
        return activity;
    }

    @Test
    public void pasteFillsTheCopiedLink_orOpensTheGuide_andDownloadRejectsOtherLinks() {
        InstagramActivity activity = open();
        SearchFragment paste = find(activity, SearchFragment.class);
        SearchBinding views = (SearchBinding) paste.binding;

        // With an empty clipboard the image button opens the function guide.
        views.imageView.performClick();
        idle(100);
        assertEquals(FunctionGuideActivity.class.getName(), started(activity));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Once a link is on the clipboard, the same button puts it into the input.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.com/p/1"));
        views.imageView.performClick();
        idle(100);
        assertEquals("https://example.com/p/1", views.editText.getText().toString());

        // The button is activated first so its click reaches the view model, whose intState must
        // then hold R.string.md.
        views.button.setActivated(true);
        views.button.performClick();
        assertEquals((Object) R.string.md, ((SearchViewModel) paste.viewModel).intState.getValue());
    }

    @Test
    public void loginTabHostsThePage() {
        HomeFragment login = find(openTab(2), HomeFragment.class);
        // This login tab's navigator runs in PAGE mode, unlike the viewer mode on
        // FacebookActivity.
        assertEquals(PageNavigator.Mode.PAGE, login.navigator.mode);
        // the login address is hidden (blank): load("") keeps the page empty
        assertNull(Shadows.shadowOf(login.navigator.content.webView).getLastLoadedUrl());
    }

    @Test
    public void logoutAsksThenClearsTheLoginCookie() {
        // A session cookie set before opening makes the screen start logged in, so extraButton is
        // shown and leads to logout.
        CookieManager.getInstance().setCookie("https://example.com", "sessionid=1");
        InstagramActivity activity = open();
        ((ActivityInstagramBinding) activity.binding).extraButton.performClick();
        idle(100);
        MessageDialogFragment dialog = find(activity, MessageDialogFragment.class);
        ((ConfirmDialogBinding) dialog.binding).buttonRight.performClick();
        idle(500);
        // Confirming in the dialog must remove the cookie.
        assertNull(CookieManager.getInstance().getCookie("https://example.com"));
    }

    @Test
    public void openAppHelpAndClose() {
        InstagramActivity activity = open();
        ActivityInstagramBinding views = (ActivityInstagramBinding) activity.binding;
        views.shareButton.performClick();
        idle(100);
        // The share button starts no activity.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // navigationButton opens the function guide, and actionButton finishes the screen.
        views.navigationButton.performClick();
        assertEquals(FunctionGuideActivity.class.getName(), started(activity));
        views.actionButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedOutTheTabsShowAndLogOutDoesNot() {
        ActivityInstagramBinding views = (ActivityInstagramBinding) open().binding;
        assertEquals(View.VISIBLE, views.tabLayout.getVisibility());
        // Without a login cookie the tabs show and extraButton is hidden.
        assertEquals(View.GONE, views.extraButton.getVisibility());
    }

    @Test
    public void downloadedTabShowsTheInstagramList() {
        // Only the look-up is checked: tab 1 must yield a DownloadsFragment for find.
        find(openTab(1), DownloadsFragment.class);
    }
}
