/*
 * Routes three kinds of user events to the app's screens, chosen by the kind given at
 * construction: an activity result for the downloads list, a row button of the Downloading list
 * and an overflow-menu choice of the browser. The target object is the screen the event belongs
 * to, and it is cast to the type that kind expects, so a kind must always be paired with the
 * matching target. The work itself is handed on: database writes go to background executors or
 * async saves, downloads to the shared DownloadController, and navigation to started activities.
 */
package com.google.android.exoplayer2.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.bookmark.BookmarkRecord;
import app.data.tab.InsertTabRunnable;
import app.data.tab.TabEntry;
import app.db.migrations.DownloadInfo;
import app.dispatch.DownloadController;
import app.download.screen.DownloadsFragment;
import app.event.EventType;
import app.input.ListRenderer;
import app.input.SearchFragment;
import app.io.IntentUtils;
import app.io.MmkvStore;
import app.io.TaskExecutor;
import app.recycler.ActionListener;
import app.share.ShareTarget;
import app.state.ToggleState;
import app.tabs.TabFragment;
import app.task.BookmarkSaveTask;
import app.ui.range.IntPair;
import app.ui.range.RangeDialogFragment;
import app.ui2.DispatchTask;
import app.ui2.FeedFragment;
import app.util.AppUtils;
import callbacks.BookmarkSaveCallback;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.bookmark.BookmarkDatabase;
import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import com.mivinia.highspeed.park.ui.info.bookmark.BookmarkActivity;
import com.mivinia.highspeed.park.ui.info.guide.GuideActivity;
import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;

import java.util.Collections;

// The app's own merged handler (placed here by R8): kind 1 takes the delete-consent result of the Instagram
// downloads tab, kind 2 the row buttons of the Downloading tab, kind 3 the items of the browser's overflow menu.
public final class g0_2 implements androidx.activity.result.ActivityResultCallback, ActionListener {
    /**
     * Selects the branch: 2 means row buttons, any other value reaches onMenuItem through
     * onAction, and onActivityResult does not look at it at all.
     */
    public final int kind;
    /**
     * The screen the callback acts on; its runtime type must match the kind (DownloadsFragment,
     * FeedFragment or SearchFragment), or the casts below throw ClassCastException.
     */
    public final Object target;

    public g0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        DownloadsFragment fragment = (DownloadsFragment) target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        // Throws NullPointerException here when no target was given, before the result is read.
        fragment.getClass();
        // The returned Intent; without one the result is ignored whatever its code.
        Intent data = result.t;
        if (data != null) {
            DownloadInfo downloadInfo = (DownloadInfo) data.getSerializableExtra(AppUtils.decodeBase64Utf8(""));
            // -1 is Activity.RESULT_OK, so the record is written back only when the user accepted;
            // a cancelled request leaves the database untouched.
            if (-1 == result.s) {
                DownloadInfoDatabase.InstanceHolder.instance.saveAsync(downloadInfo);
            }
        }
    }

    @Override
    public final void onAction(Object source, int position, Object action) {
        // The source is the row's DownloadInfo and the action its button code; the Integer is
        // unboxed, so a null action throws NullPointerException.
        if (kind == 2) {
            onRowAction((FeedFragment) target, (DownloadInfo) source, (Integer) action);
        } else {
            onMenuItem((SearchFragment) target, (ToggleState) source);
        }
    }

    // Downloading tab rows: 0 delete, 1 pause, 3 resume, 4 play
    public final void onRowAction(FeedFragment fragment, DownloadInfo info, int action) {
        // Codes other than 0, 1, 3 and 4, such as 2, match no branch and do nothing.
        if (action == 0) {
            // Deletion is not done here: the confirmation dialog gets a DispatchTask holding the
            // fragment and the row, and that task is what runs when the dialog reports back.
            RangeDialogFragment dialog = RangeDialogFragment.newInstance(new IntPair(R.string.cr, R.string.cw));
            dialog.listener = new DispatchTask(fragment, 0, info);
            dialog.show(fragment.getChildFragmentManager(), "");
        } else if (action == 1) {
            DownloadController.Holder.INSTANCE.cancelDownload(info);
        } else if (action == 3) {
            // Resumes by handing the row back to the controller as a one-element list, the same
            // entry point that takes several downloads at once.
            DownloadController.Holder.INSTANCE.startDownloads(Collections.singletonList(info));
        } else if (action == 4) {
            // The play intent carries PLAY's name as its event tag.
            fragment.startActivity(IntentUtils.createPlayIntent(info, EventType.PLAY.name()));
        }
    }

    // Browser overflow menu, by the item's label: new tab, bookmarks, add bookmark, copy link,
    // desktop mode (kept in MMKV), help on the home content / back to the home content on a page
    public final void onMenuItem(SearchFragment fragment, ToggleState item) {
        // The fragment's view model, which holds the page values read below and the holders the
        // branches post to.
        ListRenderer renderer = (ListRenderer) fragment.viewModel;
        // The item's index holds the string resource id of its label, which is what each branch
        // compares against; an id that matches no branch does nothing.
        int res = item.index;
        if (R.string.hx == res) {
            TabEntry entry = new TabEntry();
            entry.createdAt = System.currentTimeMillis();
            // Only the creation time is filled in; the insert runs on the shared executor rather
            // than the UI thread.
            TaskExecutor.Holder.instance.execute(new InsertTabRunnable(TabDatabase.InstanceHolder.INSTANCE, null, entry, 0));
        } else if (R.string.ho == res) {
            // The menu must sit inside a TabFragment: its launcher is used so that the bookmarks
            // screen returns its result to that fragment, and any other parent throws on the cast.
            TabFragment tabFragment = (TabFragment) fragment.requireParentFragment();
            tabFragment.activityLauncher.launch(new Intent(fragment.requireContext(), BookmarkActivity.class));
        } else if (R.string.hn == res) {
            BookmarkRecord record = new BookmarkRecord();
            // The address comes from sortOrder and the title from pageUrl; the hash is computed
            // from the address alone, so two bookmarks of one address get the same hash.
            record.url = renderer.sortOrder.getValue();
            record.title = renderer.pageUrl;
            record.hash = new ShareTarget(record.url).computeHash();
            record.timestamp = System.currentTimeMillis();
            // Saved off the UI thread; BookmarkSaveCallback is given the view model so the outcome
            // can be reported on the page.
            TaskExecutor.Holder.instance.execute(new BookmarkSaveTask(BookmarkDatabase.InstanceHolder.INSTANCE, record,
                    new BookmarkSaveCallback(renderer), 0));
        } else if (R.string.hp == res) {
            ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The same sortOrder value is copied with an empty label, and then message cj is
            // posted to confirm the copy.
            clipboard.setPrimaryClip(ClipData.newPlainText("", renderer.sortOrder.getValue()));
            renderer.messageRes.setValue(R.string.cj);
        } else if (R.string.hs == res) {
            String key = AppUtils.decodeBase64Utf8("");
            // The stored flag is read with false as its default and inverted, so the first use
            // turns desktop mode on and stores true; the next use turns it off again.
            boolean desktop = !(Boolean) MmkvStore.get(Boolean.FALSE, key);
            MmkvStore.put(desktop, key);
            // Without a loaded content view only the stored flag changes; the web view settings
            // are touched only when one exists.
            if (fragment.searchController != null && fragment.searchController.content != null) {
                WebSettings settings = fragment.searchController.content.webView.getSettings();
                // Desktop mode sets the decoded agent string, and null restores the WebView's
                // default agent; the wide viewport is forced on for desktop mode but left as it
                // was when switching back.
                settings.setUserAgentString(desktop ? AppUtils.decodeBase64Utf8("") : null);
                settings.setUseWideViewPort(desktop || settings.getUseWideViewPort());
            }
            // 1 is posted to webAction only when an address is present, so toggling on an empty
            // page posts nothing.
            if (!TextUtils.isEmpty(renderer.sortOrder.getValue())) {
                renderer.webAction.setValue(1);
            }
        } else if (R.string.i4 == res) {
            fragment.startActivity(new Intent(fragment.requireContext(), GuideActivity.class));
        } else if (R.string.i5 == res) {
            // The last choice leaves the page through the view model's closePage.
            renderer.closePage();
        }
    }
}
