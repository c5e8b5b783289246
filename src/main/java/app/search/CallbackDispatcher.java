/*
 * One callback object fills three roles depending on which interface method is called: a confirm
 * callback that removes a download from the search screen, a ListenerSet event that hands a stored
 * event time and payload to each listener, and a list action listener that maintains selection in
 * a task adapter. target and argument hold the objects that role expects and are cast on every
 * call, so the constructor arguments must match the role that will be used. kind is read only by
 * invoke.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.TaskListAdapter;
import app.db.migrations.DownloadInfo;
import app.dispatch.DownloadController;
import app.downloads.DownloadViewHolder;
import app.recycler.ActionListener;
import app.ui.range.EventCallback;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.File;

public final class CallbackDispatcher implements EventCallback, ActionListener, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackDispatcher(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onConfirm() {
        SearchFragment fragment = (SearchFragment) target;
        DownloadInfo downloadInfo = (DownloadInfo) argument;
        int i = SearchFragment.DEFAULT_STATE;
        ((SearchViewModel) fragment.viewModel).getClass();
        File file = DownloadController.downloadDir;
        // Removal goes through the shared DownloadController holder instance, not through the
        // fragment.
        DownloadController.Holder.INSTANCE.remove(downloadInfo);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 2 treats the argument as a String and every other kind treats it as MediaLoadData,
        // so the argument type must match the kind.
        switch (this.kind) {
            case 2:
                DefaultAnalyticsCollector.T((AnalyticsListener.EventTime) this.target, (String) this.argument, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.j((AnalyticsListener.EventTime) this.target, (MediaLoadData) this.argument, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public final void onAction(Object source, int position, Object action) {
        TaskListAdapter taskListAdapter = (TaskListAdapter) this.target;
        RecyclerView.ViewHolder viewHolder = (DownloadViewHolder) this.argument;
        app.model2.DownloadInfo downloadItem = (app.model2.DownloadInfo) source;
        Integer num = (Integer) action;
        taskListAdapter.getClass();
        // Only action 0 changes selection; every action, including 0, is then passed on to
        // selectionMap.
        if (num.intValue() == 0) {
            // In single-select mode the previously selected item is cleared first.
            if (!taskListAdapter.multiSelect) {
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                int i2 = taskListAdapter.selectedPosition;
                // -1 means nothing is selected yet, so the tapped position is simply recorded.
                if (i2 != -1) {
                    // Tapping the row that is already selected leaves the stored index alone and
                    // only re-applies selection to the tapped item below.
                    if (i2 != bindingAdapterPosition) {
                        app.model2.DownloadInfo downloadItem2 = (app.model2.DownloadInfo) taskListAdapter.items.get(i2);
                        // The old item is cleared and redrawn before selectedPosition moves,
                        // because notifyItemChanged reads the field while it still holds the old
                        // index; moving from row 2 to row 5 refreshes row 2, then stores 5.
                        downloadItem2.completed = false;
                        taskListAdapter.updateSelection(downloadItem2);
                        taskListAdapter.notifyItemChanged(taskListAdapter.selectedPosition);
                        taskListAdapter.selectedPosition = bindingAdapterPosition;
                    }
                } else {
                    taskListAdapter.selectedPosition = bindingAdapterPosition;
                }
            }
            taskListAdapter.updateSelection(downloadItem);
        }
        ActionListener<app.model2.DownloadInfo, Integer> actionListener = taskListAdapter.selectionMap;
        // The downstream listener is optional; when selectionMap is null the action is handled
        // locally only.
        if (actionListener != null) {
            actionListener.onAction(downloadItem, position, num);
        }
    }
}
