/*
 * Drives the status-saver screen through its fragments and adapters in Robolectric. open() idles
 * 1000 ms after setup so the first scan has finished. status() writes a real file for each row, so
 * a save can be checked byte for byte. Scans, taps and saves are triggered by running the task,
 * runnable or adapter callback directly. The save test swaps in a media scanner that answers at
 * once, so the save reaches its snackbar and badge. Each test then checks visibility, adapter
 * counts, started activities or copied files.
 */
package com.mivinia.highspeed.park.ui.whatsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.OnScanCompletedListener;
import android.net.Uri;
import android.view.View;
import app.databinding.WhatsAppBinding;
import app.databinding.WhatsAppFilesBinding;
import app.db.migrations.DownloadInfo;
import app.dispatch.DownloadController;
import app.list.ItemAdapter;
import app.media4.UiUpdateRunnable;
import app.menu.MenuTabs;
import app.state.ToggleState;
import whatsapp.ActionRequest;
import whatsapp.UriLoadTask;
import app.snackbar.SnackbarHolder;
import app.ui.tasks.DownloadListFragment;
import app.widget.DownloadItemView;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import com.mivinia.highspeed.park.ui.player.player.play.PlayActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import whatsapp.WhatsAppFilesFragment;

/** The WhatsApp status saver. */
public class WhatsAppTest extends AppTest {

    /**
     * Gives the first status scan 1000 ms of idle time before a test reads the list.
     */
    private WhatsAppActivity open() {
        WhatsAppActivity activity = Robolectric.buildActivity(WhatsAppActivity.class).setup().get();
        idle(1000);
        return activity;
    }

    /**
     * Each call makes a new temp folder, so equal names never clash; only the name and path are
     * filled in.
     */
    private static DownloadInfo status(String name, byte[] data) throws Exception {
        File file = new File(Files.createTempDirectory("statuses").toFile(), name);
        Files.write(file.toPath(), data);
        DownloadInfo info = new DownloadInfo();
        info.fileName = name;
        info.filePath = file.getPath();
        return info;
    }

    @Test
    public void statusListLoadsOnResume() {
        // The status list fragment, found in the opened activity.
        WhatsAppFilesFragment statuses = find(open(), WhatsAppFilesFragment.class);
        WhatsAppFilesBinding views = (WhatsAppFilesBinding) statuses.binding;
        // the stored folder address is hidden (blank): the scan finds nothing and shows the empty state
        assertEquals(View.GONE, views.progressView.getVisibility());
        assertEquals(View.VISIBLE, views.emptyView.getVisibility());
        assertEquals(0, statuses.adapter.getItemCount());
    }

    @Test
    public void aRescanThatFindsNothingEmptiesTheList() throws Exception {
        WhatsAppFilesFragment statuses = find(open(), WhatsAppFilesFragment.class);
        // what a scan that finds a status hands the list (the stored folder address is hidden, blank: none does here)
        new UiUpdateRunnable(new UriLoadTask(statuses, null), 0, new ArrayList<>(List.of(status("a.mp4", new byte[] {1})))).run();
        // Running the update with index 0 and a one-item list fills the adapter with that row.
        assertEquals(1, statuses.adapter.getItemCount());
        // Runs a fresh scan on the test thread; after idling, the list is empty again and the
        // empty view shows.
        new UriLoadTask(statuses, null).run();
        idle(100);
        assertEquals(View.VISIBLE, ((WhatsAppFilesBinding) statuses.binding).emptyView.getVisibility());
        assertEquals(0, statuses.adapter.getItemCount());
    }

    @Test
    public void tappingAStatusPlaysIt() throws Exception {
        WhatsAppActivity activity = open();
        WhatsAppFilesFragment statuses = find(activity, WhatsAppFilesFragment.class);
        // Action code 1 on a row starts the player activity.
        statuses.adapter.callback.onAction(status("a.mp4", new byte[] {1}), 0, 1);
        idle(100);
        assertEquals(PlayActivity.class.getName(), started(activity));
    }

    /** A media scanner that answers, as Android's does (Robolectric's only records the paths). */
    @Implements(MediaScannerConnection.class)
    public static class AnsweringScanner {
        /**
         * Calls the listener at once with the first path and its file Uri; any other paths and the
         * types are ignored.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, OnScanCompletedListener done) {
            done.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
        }
    }

    @Test
    @Config(shadows = AnsweringScanner.class)
    public void savingAStatusCopiesItIntoTheAppFolder_thenShowsTheSavedSnackbarAndBadge() throws Exception {
        WhatsAppActivity activity = open();
        WhatsAppFilesFragment statuses = find(activity, WhatsAppFilesFragment.class);
        // Cleared so the wait below sees only a snackbar shown by this save.
        SnackbarHolder.current = null;
        DownloadInfo info = status("b.jpg", new byte[] {1, 2, 3});
        // Action code 2 asks to save the row.
        statuses.adapter.callback.onAction(info, 0, 2);
        // the storage permission's name is hidden (blank): it is never granted, so the save waits on the request
        assertEquals(info, ((ActionRequest) statuses.pendingItem).action.value);
        // what the app runs once it is granted
        statuses.onPermissionGranted(statuses.pendingItem);
        // Waits up to 2 s for a snackbar, then idles so the badge is updated.
        waitFor(2000, () -> SnackbarHolder.current != null);
        idle(500);
        // The copy lands in DownloadController.baseDir under the same name, with the same bytes.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(DownloadController.baseDir, "b.jpg").toPath()));
        // The snackbar's layout holds a DownloadItemView as its first child.
        assertTrue(((Snackbar.SnackbarLayout) SnackbarHolder.current.get().view).getChildAt(0) instanceof DownloadItemView);
        // Tab 1's badge must be visible with a count above zero.
        BadgeDrawable saved = TabLayout.TabView.a(((WhatsAppBinding) activity.binding).tabLayout.getTabAt(1).view);
        assertTrue(saved.isVisible() && saved.getNumber() > 0);
    }

    @Test
    public void savedTabShowsTheSavedList() {
        WhatsAppActivity activity = open();
        ((WhatsAppBinding) activity.binding).viewPager.setCurrentItem(1);
        idle(500);
        find(activity, DownloadListFragment.class);
    }

    @Test
    public void savedRowMenuOffersShareAndDelete() {
        // A row menu built for the opened activity with argument 1.
        MenuTabs menu = new MenuTabs(open(), 1);
        // Sized for two items, so a third would throw and fail the test.
        int[] labels = new int[2];
        int i = 0;
        for (ToggleState item : ((ItemAdapter) menu.binding.recyclerView.getAdapter()).items) {
            labels[i++] = item.index;
        }
        // Both labels are checked in order: the first is i3, the second hr.
        assertArrayEquals(new int[]{R.string.i3, R.string.hr}, labels);
    }

    @Test
    public void openAppHelpAndClose() {
        WhatsAppActivity activity = open();
        WhatsAppBinding views = (WhatsAppBinding) activity.binding;
        // This image starts no activity in this setup.
        views.thirdImage.performClick();
        idle(100);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // The second image opens the guide; the first finishes the activity.
        views.secondImage.performClick();
        assertEquals(FunctionGuideActivity.class.getName(), started(activity));
        views.firstImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
