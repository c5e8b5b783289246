/*
 * Handles a bookmark's context menu, and separately forwards player metadata and device info
 * events to the analytics collector, chosen by kind. onAction branches on the chosen item's string
 * resource id. Depending on it, the bookmark URL is saved as a tab, an edit dialog opens, or the
 * URL is shared. Other ids check the URL or open a confirmation dialog, and ActionDispatcher then
 * deletes the record.
 */
package app.ui.handler;

import android.os.Bundle;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.info.bookmark.BookmarkActivity;
import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import app.bookmark.BookmarkRecord;
import app.bookmark.edit.BookmarkEditDialog;
import app.io.IntentUtils;
import app.recycler.ActionListener;
import app.state.ToggleState;
import app.ui.range.IntPair;
import app.ui.range.RangeDialogFragment;
import app.util.AppUtils;
import app.text.TextTools;

public final class BookmarkMenuHandler implements ActionListener, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final Object payload;

    public  BookmarkMenuHandler(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAction(Object action, int position, Object view) {
        BookmarkActivity activity = (BookmarkActivity) target;
        BookmarkRecord record = (BookmarkRecord) payload;
        ToggleState state = (ToggleState) action;
        int index = BookmarkActivity.DEFAULT_POSITION;
        activity.getClass();
        int res = state.index;
        if (R.string.hy == res) {
            BookmarkViewModel vm = (BookmarkViewModel) activity.viewModel;
            vm.getClass();
            int schemaVersion = TabDatabase.VERSION;
            TabDatabase db = TabDatabase.InstanceHolder.INSTANCE;
            String url = record.url;
            // saveTab reports back through BookmarkTabCallback, which posts either the URL or null
            // to the view model's title.
            BookmarkTabCallback callback = new BookmarkTabCallback(vm, record);
            db.getClass();
            TabDatabase.saveTab(url, callback);

        } else if (R.string.hu == res) {
            BookmarkEditDialog dialog = new BookmarkEditDialog();
            Bundle args = new Bundle();
            args.putSerializable(AppUtils.decodeBase64Utf8(""), record);
            dialog.setArguments(args);
            dialog.bookmarkEditor = new ResultListener(activity, record);
            dialog.show(activity.getSupportFragmentManager(), "");

        } else if (R.string.i3 == res) {
            activity.startActivity(IntentUtils.createTextShareIntent(record.url));

        } else if (R.string.hp == res) {
            BookmarkViewModel vm = (BookmarkViewModel) activity.viewModel;
            String url = record.url;
            vm.getClass();

            // errorRes is set only when the check returns true; false leaves it untouched.
            // setValue must be called on the main thread.
            boolean valid = TextTools.Checker.INSTANCE.check(url);
            if (valid) {
                vm.errorRes.setValue(R.string.cj);
            }

        } else if (R.string.hr == res) {
            RangeDialogFragment dialog = RangeDialogFragment.newInstance(new IntPair(R.string.cp, R.string.cw));
            // ActionDispatcher, built from the same activity and record, is the listener, and its
            // onConfirm queues deletion of this record.
            dialog.listener = new ActionDispatcher(activity, record);
            String tag = "";
            dialog.show(activity.getSupportFragmentManager(), tag);
        }
    }

    @Override
    public final void invoke(Object listener) {
    // Kind 1 forwards device info. Every other kind, including 0, forwards media metadata, because
    // a switch matches case 1 exactly wherever default is written.
    switch (kind) {
        default:
        {
            DefaultAnalyticsCollector.w(
                (AnalyticsListener.EventTime) target,
                (MediaMetadata) payload,
                (AnalyticsListener) listener
            );
            break;
        }
        case 1:
        {
            DefaultAnalyticsCollector.m(
                (AnalyticsListener.EventTime) target,
                (DeviceInfo) payload,
                (AnalyticsListener) listener
            );
            break;
        }
        }
    }
}
