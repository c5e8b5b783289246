/*
 * Adapter implementing several unrelated callback interfaces, where owner and payload are cast
 * differently by each method; an instance is only usable through the interface its creator meant.
 * BookmarkMenuHandler builds one from an activity and a bookmark as a dialog listener, and
 * onConfirm then queues deletion of that bookmark. The database function checks whether any event
 * row exists for a transport context. The two invoke methods pass player events to the analytics
 * collector. onAction turns a download menu choice into a dialog, a share intent or a
 * confirmation.
 */
package app.ui.handler;

import com.google.android.datatransport.runtime.TransportContext;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.bookmark.BookmarkDatabase;
import com.mivinia.highspeed.park.ui.info.bookmark.BookmarkActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import app.bookmark.BookmarkRecord;
import app.db.migrations.DownloadInfo;
import app.downloads.ui.DownloadListFragment;
import app.io.IntentUtils;
import app.io.TaskExecutor;
import app.linkdialog.LinkInputDialog;
import app.recycler.ActionListener;
import app.state.ToggleState;
import app.ui.detail.TaskDetailFragment;
import app.ui.range.EventCallback;
import app.util.AppUtils;
import logging.EventLogger;
import menu.ValueCallback2;
import store.SensorInfo;
import tasks.TaskRunnable;

import java.util.Collections;
import java.util.List;

public final class ActionDispatcher implements EventCallback, ActionListener, SensorInfo.DatabaseFunction, ListenerSet.IterationFinishedEvent, ListenerSet.Event {
    public final Object owner;
    public final Object payload;

    public  ActionDispatcher(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onConfirm()
    {
        int DEFAULT_POSITION = BookmarkActivity.DEFAULT_POSITION;

        BookmarkActivity activity = (BookmarkActivity) owner;
        // The view model and database are only null-checked through getClass; the deletion goes to
        // the shared database instance, not through the view model.
        BookmarkViewModel viewModel = (BookmarkViewModel) activity.viewModel;
        BookmarkRecord bookmark = (BookmarkRecord) payload;

        viewModel.getClass();
        int schemaVersion = BookmarkDatabase.schemaVersion;
        BookmarkDatabase database = BookmarkDatabase.InstanceHolder.INSTANCE;

        database.getClass();
        // A null bookmark silently skips the deletion. Otherwise the work is queued on the shared
        // executor instead of running inline.
        if (bookmark != null) {
            Runnable deleteTask = new TaskRunnable(database, 1, bookmark);
            TaskExecutor.Holder.instance.execute(deleteTask);
        }
    }

    @Override
    public final Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        SensorInfo sensorInfo = (SensorInfo) owner;
        TransportContext runtimeInfo = (TransportContext) payload;

        EventLogger logger = SensorInfo.LOGGER;
        sensorInfo.getClass();
        // When findContextId returns null, the method answers false without querying the events
        // table.
        Long contextId = SensorInfo.findContextId(db, runtimeInfo);         if (contextId == null) {
            return Boolean.FALSE;
        }

        SQLiteDatabase readDb = sensorInfo.getReadableDatabase();
        // SELECT 1 with LIMIT 1 makes this an existence test, and moveToNext is true only if at
        // least one event has this context id. The finally block closes the cursor on both the
        // true and false paths.
        Cursor cursor = readDb.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        try {
            return cursor.moveToNext();
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.N(
                (AnalyticsListener.EventTime) owner,
                (CueGroup) payload,
                (AnalyticsListener) listener
        );
    }

    /**
     * The FlagSet reaches the collector unchanged, together with the player taken from payload.
     */
    @Override
    public final void invoke(Object listener, FlagSet flags) {
        DefaultAnalyticsCollector.h0(
                (DefaultAnalyticsCollector) owner,
                (Player) payload,
                (AnalyticsListener) listener,
                flags
        );
    }

    @Override
    public final void onAction(Object action, int position, Object view) {
        int defaultFlag = DownloadListFragment.DEFAULT_FLAG;

        DownloadListFragment fragment = (DownloadListFragment) owner;
        ValueCallback2 infoCallback = (ValueCallback2) payload;
        ToggleState toggleState = (ToggleState) action;
        // payload carries the download the menu was opened for, in its value field.
        DownloadInfo downloadInfo = (DownloadInfo) infoCallback.value;

        fragment.getClass();
        int res = toggleState.index;
        // The chosen item is identified by its string resource id, and an id that matches none of
        // the branches does nothing.
        if (R.string.i1 == res) {
            LinkInputDialog dialog = LinkInputDialog.newInstance(downloadInfo.url);
            // The text entered in the dialog goes to ResultListener.onTextEntered, which renames
            // this download.
            dialog.textListener = new ResultListener(fragment, downloadInfo);
            dialog.show(fragment.getChildFragmentManager(), "");

        } else if (R.string.i3 == res) {
            Intent intent = IntentUtils.createShareIntent(downloadInfo);
            fragment.startActivity(intent);

        } else if (R.string.i0 == res) {
            TaskDetailFragment detail = new TaskDetailFragment();
            Bundle args = new Bundle();
            // The download goes into the arguments as a Serializable, so the detail fragment can
            // be recreated with it.
            args.putSerializable(AppUtils.decodeBase64Utf8(""), downloadInfo);
            detail.setArguments(args);
            detail.show(fragment.getChildFragmentManager(), "");

        } else if (R.string.hr == res) {
            List<DownloadInfo> single = Collections.singletonList(downloadInfo);
            // Wrapping the one item in a list lets the confirm dialog used for multiple selections
            // serve a single download.
            fragment.showConfirmDialog(single, false);
        }
    }
}
