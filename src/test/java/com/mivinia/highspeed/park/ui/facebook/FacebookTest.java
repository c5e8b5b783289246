package com.mivinia.highspeed.park.ui.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.CookieManager;

import app.databinding.FacebookBinding;
import app.databinding.SearchBinding;
import app.guide2.GuideFragment;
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

/** Jobs 18-22: the Facebook screen. */
public class FacebookTest extends AppTest {

    private FacebookActivity open() {
        FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        idle(500);
        return activity;
    }

    private static String started(FacebookActivity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pasteFillsTheCopiedLink_orOpensTheGuide_andDownloadRejectsOtherLinks() {
        FacebookActivity activity = open();
        SearchFragment paste = (SearchFragment) activity.q().getFragments().get(0);
        SearchBinding views = (SearchBinding) paste.binding;

        views.button.performClick();
        assertEquals(FunctionGuideActivity.class.getName(), started(activity));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.com/watch/1"));
        views.button.performClick();
        idle(100);
        assertEquals("https://example.com/watch/1", views.urlInput.getText().toString());

        views.clearIcon.setActivated(true);
        views.clearIcon.performClick();
        assertEquals((Object) R.string.mc, ((SearchViewModel) paste.viewModel).countLiveData.d());
    }

    @Test
    public void loginTabHostsThePageInViewerMode() {
        FacebookActivity activity = open();
        ((FacebookBinding) activity.binding).viewPager.setCurrentItem(2);
        idle(500);
        ViewerFragment login = (ViewerFragment) activity.q().getFragments().get(1);
        assertEquals(PageNavigator.Mode.VIEWER, login.pageNavigator.mode);
        // the start address is hidden (blank): load("") keeps the page empty
        assertNull(Shadows.shadowOf(login.pageNavigator.content.webView).getLastLoadedUrl());
    }

    @Test
    public void logoutAsksThenClearsTheLoginCookie() {
        CookieManager.getInstance().setCookie("https://example.com", "c_user=1");
        FacebookActivity activity = open();
        ((FacebookBinding) activity.binding).buttonSettings.performClick();
        idle(100);
        MessageDialogFragment dialog = (MessageDialogFragment) activity.q().getFragments().get(1);
        ((app.databinding.ConfirmDialogBinding) dialog.binding).buttonRight.performClick();
        idle(500);
        assertNull(CookieManager.getInstance().getCookie("https://example.com"));
    }

    @Test
    public void openAppHelpAndClose() {
        FacebookActivity activity = open();
        FacebookBinding views = (FacebookBinding) activity.binding;
        views.buttonDownload.performClick();
        idle(100);
        // both app packages are hidden (blank): no launch intent, nothing opens
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        views.buttonDownloads.performClick();
        assertEquals(FunctionGuideActivity.class.getName(), started(activity));
        views.buttonExit.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadedTabShowsTheFacebookList() {
        FacebookActivity activity = open();
        ((FacebookBinding) activity.binding).viewPager.setCurrentItem(1);
        idle(500);
        assertTrue(activity.q().getFragments().get(1) instanceof GuideFragment);
    }
}
