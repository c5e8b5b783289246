/*
 * One handler serving three roles, chosen by the target it was built with: a search-screen
 * callback, a downloads-list action listener, and a task continuation. Each method casts target to
 * the type it expects, so an instance must only be called through the interface that matches its
 * target; any other method throws ClassCastException.
 */
package app.dispatch;

import com.mivinia.highspeed.park.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.action.TaskListViewModel;
import app.databinding.DownloadsBinding;
import app.db.migrations.DownloadInfo;
import app.download.screen.DownloadsFragment;
import app.download.screen.DownloadsViewModel;
import app.download.screen.EventDispatcher;
import app.entry.ListEntry;
import app.model3.TaggedValue;
import app.popup.BasePopupMenu;
import app.recycler.ActionListener;
import app.search.SearchFragment;
import app.tasks.TaskExecutors;
import app.ui.menu.SortMenu;
import app.ui.screen.Callback;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class DialogActionHandler implements ActionListener, Callback, Continuation {
    public final Object target;

    public DialogActionHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke() {

        // Here target must be a SearchFragment; the tab is switched on its parent view model, with
        // false as the second argument, before the history dialog call.
        SearchFragment searchFragment = (SearchFragment) this.target;
        ((TaskListViewModel) searchFragment.parentViewModel).selectTab(R.string.b6, false);
        searchFragment.historyDialog.i0(false, false);
    }

    @Override
    public void onAction(Object item, int position, Object action) {
        DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
        DownloadInfo task = (DownloadInfo) item;
        Integer intValue = (Integer) action;
        // The result of getClass is unused; the call only makes a null fragment fail with
        // NullPointerException before any work is done.
        downloadsFragment.getClass();
        // Action 0 posts TaggedValue(0, task) to the view model's message LiveData; action 1 opens
        // a SortMenu beside the row at position; any other value does nothing.
        if (intValue.intValue() == 0) {
            ((DownloadsViewModel) downloadsFragment.viewModel).messageLiveData.setValue(new TaggedValue(0, task));
        } else if (1 == intValue.intValue()) {
            // Pairs the row position with the task; the entry is handed to the EventDispatcher
            // that becomes the menu's adapter callback.
            ListEntry req = new ListEntry(position, task);

            BasePopupMenu basePopupMenu = new SortMenu(downloadsFragment.requireContext());
            basePopupMenu.adapterCallback = new EventDispatcher(downloadsFragment, 0, req);
            basePopupMenu.showNearItem(position, ((DownloadsBinding) downloadsFragment.binding).listView);
        }
    }

    @Override
    public final Object then(Task task) {
        // Copies the finished task's outcome into the TaskCompletionSource; the try-set methods
        // return false instead of throwing when the source is already complete, so a second
        // completion is dropped.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskExecutors.SHARED;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task is expected to carry an exception; requireNonNull throws
            // NullPointerException instead of passing null to trySetException.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        return null;
    }
}
