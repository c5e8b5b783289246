/*
 * Implements many callback interfaces over one stored target. Each method casts target to the type
 * its caller supplies: a search fragment callback, a download-completed handler, a tab-list action
 * handler, two task continuations, a permission result handler and a track selection factory. A
 * MultiCallback must only be passed where its target matches the interface that will be called.
 * The tab-list handler signals per-tab web actions through a shared item repository, queues
 * database updates on a task executor and posts intents to the activity's view model.
 */
package app.source;

import android.content.Intent;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;
import com.mivinia.highspeed.park.ui.tab.task.WebTaskActivity;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import of.j0_2;

import app.action.TaskListViewModel;
import app.data.tab.TabEntry;
import app.db.migrations.DownloadInfo;
import app.event.EventTracker;
import app.event.EventType;
import app.input.ListRenderer;
import app.io.IntentUtils;
import app.io.TaskExecutor;
import app.items.IntentViewModel;
import app.items.ItemRepository;
import app.listeners.SearchFragment;
import app.media4.UiUpdateRunnable;
import app.observe.MainViewModel;
import app.recycler.ActionListener;
import app.analytics3.AppContext;
import app.snackbar.SnackbarHolder;
import tracking.Action;
import app.ui.screen.Callback;
import app.util.AppUtils;
import app.widget.OnCompletedListener;

public final class MultiCallback implements androidx.activity.result.ActivityResultCallback, Callback, ActionListener,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory, OnCompletedListener, Continuation, SuccessContinuation {

    public final Object target;

    public MultiCallback(final Object obj) {
        this.target = obj;
    }

    @Override
    public final void invoke() {
        SearchFragment this_ = (SearchFragment) target;
        int classInit = SearchFragment.TAG_INDEX;

        MainViewModel mainViewModel = (MainViewModel) this_.parentViewModel;
        // Switches the shared main view model to the tab named by a string resource. The
        // fragment's parentViewModel must already hold a MainViewModel for this cast to succeed.
        mainViewModel.selectTab(R.string.b6, false);
        this_.presenter.i0(false, false);
    }

    @Override
    public final void onCompleted(DownloadInfo downloadInfo) {
        InstagramActivity activity = (InstagramActivity) target;
        int version = InstagramActivity.DEFAULT_TAB;

        ((TaskListViewModel) activity.viewModel).getClass();
        EventTracker tracker = EventTracker.INSTANCE;
        String eventName = AppUtils.decodeBase64Utf8("");
        Action action = Action.DEFAULT;
        // Uses the same event shape as the other download handlers: one event with a one-entry map
        // holding the event type's value.
        EventType eventType = EventType.INSTAGRAM;
        LinkedHashMap map;
        if (eventType == null) {
            map = null;
        } else {
            map = new LinkedHashMap<>();
            map.put(AppUtils.decodeBase64Utf8(""), eventType.value);
        }
        tracker.getClass();
        if (map == null) {
            AppContext.INSTANCE.getClass();
            AppContext.forwardEvent(eventName, action, null, null, null);
        } else {
            AppContext.INSTANCE.getClass();
            AppContext.forwardEvent(eventName, action, map, null, null);
        }

        final TaskListViewModel model = (TaskListViewModel) activity.viewModel;
        final EventType source = EventType.DOWNLOAD_DIALOG;

        model.getClass();
        // The play intent, tagged with the download-dialog source name, is set on refreshSignal
        // before the snackbar is dismissed.
        final Intent playIntent = IntentUtils.createPlayIntent(downloadInfo, source.name());
        model.refreshSignal.setValue(playIntent);
        SnackbarHolder.dismiss();
    }

    @Override
    public final void onAction(Object source, int adapterPosition, Object extra) {
        WebTaskActivity activity = (WebTaskActivity) target;
        TabEntry tabEntry = (TabEntry) source;
        int action = (int) extra;
        int initialTab = WebTaskActivity.INITIAL_TAB;
        IntentViewModel intentViewModel = (IntentViewModel) activity.viewModel;
        intentViewModel.getClass();
        // extra must be a non-null Integer. Actions 0 and 1 post web actions 2 and 3 to that tab's
        // list renderer and then clear intentLiveData with null. Action 2 queues a database
        // update, action 3 posts an intent with the position, and both return without reaching
        // that reset.
        switch (action) {
            case 0:
                ItemRepository repository = ItemRepository.Holder.INSTANCE;
                // The bounds check turns a stale position into a no-op instead of an exception;
                // for example, position 4 in a four-item list or -1 fails it.
                if (adapterPosition >= 0 && adapterPosition < repository.items.size()) {
                    Object item = repository.items.get(adapterPosition);
                    ListRenderer listRenderer = (ListRenderer) ((app.input.SearchFragment) item).viewModel;
                    listRenderer.webAction.setValue(2);
                }
                break;
            case 1:
                ItemRepository repository5 = ItemRepository.Holder.INSTANCE;
                if (adapterPosition >= 0 && adapterPosition < repository5.items.size()) {
                    Object item = repository5.items.get(adapterPosition);
                    ListRenderer listRenderer = (ListRenderer) ((app.input.SearchFragment) item).viewModel;
                    listRenderer.webAction.setValue(3);
                }
                break;
            case 2:
                intentViewModel.logEvent(AppUtils.decodeBase64Utf8(""));

                int classInit = TabDatabase.DEFAULT_INDEX;
                TabDatabase db = TabDatabase.InstanceHolder.INSTANCE;
                db.getClass();
                // A null entry stops here after the event is logged, so nothing is queued and
                // intentLiveData keeps its value.
                if (tabEntry == null) return;

                // The update is wrapped in a runnable and handed to the shared task executor
                // rather than run inline.
                UiUpdateRunnable updateTask = new UiUpdateRunnable(db, 1, tabEntry);

                TaskExecutor taskExecutor = TaskExecutor.Holder.instance;

                taskExecutor.execute(updateTask);

                return;
            case 3:
                intentViewModel.logEvent(AppUtils.decodeBase64Utf8(""));

                // The position travels as an intent extra. Returning right after posting keeps it
                // from being overwritten by the null set after the switch.
                Intent intent = new Intent().putExtra(AppUtils.decodeBase64Utf8(""), adapterPosition);

                intentViewModel.intentLiveData.setValue(intent);
                return;
            default:
                return;
        }
        intentViewModel.intentLiveData.setValue(null);
    }

    /**
     * Success continuation that ignores the fetched config container and completes at once with
     * the target as its result.
     */
    @Override
    public Task then(Object o) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.a_3 _this = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.a_3) target;
        com.google.firebase.remoteconfig.internal.ConfigContainer obj_ = (com.google.firebase.remoteconfig.internal.ConfigContainer) o;
        int[] durations = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.j;
        return Tasks.forResult(_this);
    }

    /**
     * Counts the latch down once per completed task, whether it succeeded or failed, so a thread
     * waiting on the latch can proceed; the result is null.
     */
    @Override
    public Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) target;
        ExecutorService executor = j0_2.a;
        latch.countDown();
        return null;
    }

    /**
     * Ignores the result payload and checks storage permission directly. If it is granted, the
     * pending item goes to onPermissionGranted; otherwise the dialog is shown for that item.
     */
    @Override
    public void onActivityResult(Object obj) {
        PermissionRequestFragment fragment = (PermissionRequestFragment) target;
        androidx.activity.result.ActivityResult incomingResult = (androidx.activity.result.ActivityResult) obj;
        int requestDefault = PermissionRequestFragment.REQUEST_DEFAULT;

        boolean hasPermission = fragment.hasStoragePermission();
        if (hasPermission) {
            fragment.onPermissionGranted(fragment.pendingItem);
            return;
        }
        fragment.showDialog(fragment.pendingItem);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Delegates to the random track selection factory held as target.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
    }
}
