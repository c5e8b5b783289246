/*
 * Builds MainActivity only to the started state and checks the bottom navigation against the
 * pager, the Files badge fed by SignalUtil counters, the exit AdDialogFragment and the rating
 * dialog. create returns a started activity, and shown finds a dialog fragment of a given type
 * that is really on screen. Stored values go through MmkvStore, so each test writes what it needs
 * before the screen or the view model reads it.
 */
package com.mivinia.highspeed.park.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import app.ads.SignalUtil;
import app.databinding.DialogAdBinding;
import app.databinding.RatingDialogBinding;
import app.dialog.AdDialogFragment;
import app.io.MmkvStore;
import app.ui.dialog.RatingDialogFragment;
import com.google.android.material.badge.BadgeDrawable;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.info.feedback.FeedbackActivity;
import databinding.MainBinding;
import java.util.concurrent.TimeUnit;
import main.MainViewModel;
import metrics.MetricsType;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * Main screen tabs and badges, exit dialog, rating dialog. The screen is created and started; resuming
 * it stops at TabDatabase.java:41 (Room refuses the blank database name when the browser tab attaches).
 */
public class MainActivityTest extends AppTest {

    private MainActivity create() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                .create().start().get();
        idle(100);
        return activity;
    }

    /**
     * Returns the first fragment of the given type whose dialog exists and is showing, or null, so
     * a dismissed fragment of that type counts as absent. The type must be a DialogFragment
     * subclass, or the cast inside the check fails.
     */
    private static <T> T shown(MainActivity activity, Class<T> type) {
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void filesTabClearsFinishedBadge() {
        // The counters are bumped before the screen is created, so the Files badge starts with a
        // positive number.
        SignalUtil.incrementCounters(0);
        MainActivity activity = create();
        MainBinding binding = (MainBinding) activity.binding;
        assertEquals(4, binding.pager.getAdapter().getItemCount());
        String bar = "";
        // Every title gets a trailing slash, so the expected string also fixes the order of the
        // four items.
        for (int i = 0; i < binding.navigation.getMenu().size(); i++) bar += binding.navigation.getMenu().getItem(i).getTitle() + "/";
        assertEquals("Browser/Downloading/Files/Settings/", bar);
        BadgeDrawable files = binding.navigation.getBadge(R.id.s0);
        assertTrue(files.isShown());
        assertTrue(files.getNumber() > 0);
        // getOrCreateBadge is used because s1 may have no badge yet, and a newly created one is
        // not shown.
        assertFalse(binding.navigation.getOrCreateBadge(R.id.s1).isShown());

        binding.navigation.setSelectedItemId(R.id.s0);
        idle(100);
        // Menu ids and pages are not in the same order: s0 goes to page 2 and s2 goes to page 3.
        assertEquals(2, binding.pager.getCurrentItem());
        assertFalse(files.isShown());
        // Opening the tab also resets the stored DOWNLOAD_BADGE count to 0, not only the badge on
        // screen.
        assertEquals(0, SignalUtil.getTypeValue(MetricsType.DOWNLOAD_BADGE));
        binding.navigation.setSelectedItemId(R.id.s2);
        assertEquals(3, binding.pager.getCurrentItem());
    }

    @Test
    public void exitDialogContinueStaysQuitLeaves() {
        MainActivity activity = create();
        activity.onBackPressed();
        idle(100);
        AdDialogFragment dialog = shown(activity, AdDialogFragment.class);
        ((DialogAdBinding) dialog.binding).t.performClick();
        idle(100);
        assertNull(shown(activity, AdDialogFragment.class));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle(100);
        ((DialogAdBinding) shown(activity, AdDialogFragment.class).binding).u.performClick();
        idle(1000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingDialogOnceADayLowRatingOpensFeedback() {
        // The framework's clock (DateUtils) starts at 1970 under Robolectric; the app stamps with System time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        MainActivity activity = create();
        // A mark two days old makes the dialog due when showDialogIfDue(false) is called.
        MmkvStore.put(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2), "");
        activity.showDialogIfDue(false);
        idle(100);
        RatingDialogFragment dialog = shown(activity, RatingDialogFragment.class);
        ((RatingDialogBinding) dialog.binding).buttonLater.performClick();
        idle(100);
        assertNull(shown(activity, RatingDialogFragment.class));
        // After a dismissal with Later, a second call with false shows nothing.
        activity.showDialogIfDue(false);
        idle(100);
        assertNull(shown(activity, RatingDialogFragment.class));

        // Passing true shows the dialog again despite the earlier dismissal.
        activity.showDialogIfDue(true);
        idle(100);
        dialog = shown(activity, RatingDialogFragment.class);
        ((RatingDialogBinding) dialog.binding).ratingBar.setRating(2f);
        ((RatingDialogBinding) dialog.binding).iconSubmit.performClick();
        idle(100);
        // A rating of 2 followed by submit must open feedback, set the view model's expanded flag
        // and store true. The store is read with FALSE as the default, so a missing write fails.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Boolean.TRUE, ((MainViewModel) activity.viewModel).expanded.getValue());
        assertEquals(Boolean.TRUE, MmkvStore.get(Boolean.FALSE, ""));
    }

    @Test
    public void promptDueOnlyShortlyAfterTheLastMark() {
        // The view model is built directly, without the activity. In these two cases a mark 5
        // minutes old gives true and a mark 2 days old gives false.
        MainViewModel model = new MainViewModel();
        MmkvStore.put(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5), "");
        model.updatePromptState();
        assertEquals(Boolean.TRUE, model.shouldPrompt.getValue());
        MmkvStore.put(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2), "");
        model.updatePromptState();
        assertEquals(Boolean.FALSE, model.shouldPrompt.getValue());
    }
}
