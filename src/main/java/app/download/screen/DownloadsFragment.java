/*
 * Screen showing a download list, backed by DownloadsViewModel with TaskListViewModel as parent.
 * createBinding builds the view binding, and initViews creates the FileListAdapter and, on API 30
 * and higher, a result launcher. initObservers then hands the adapter a DialogActionHandler, so
 * initViews must have run first or the adapter is null. initListeners subscribes observers to
 * three view-model LiveData fields and the parent's completedTasks. onPermissionGranted dispatches
 * on a TaggedValue index, matching the 5 and 6 that EventDispatcher posts to messageLiveData.
 */
package app.download.screen;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.g0_2;

import app.action.TaskListViewModel;
import app.analytics3.AppContext;
import app.databinding.DownloadsBinding;
import app.db.migrations.DownloadInfo;
import app.dispatch.DialogActionHandler;
import app.event.EventTracker;
import app.event.EventType;
import app.io.IntentUtils;
import app.result.ResultContract;
import app.model3.TaggedValue;
import app.observe.MixedEventObserver;
import app.observe.NavigationObserver;
import app.observe.ViewUpdateObserver;
import app.observe.VisibilityObserver;
import app.source.PermissionRequestFragment;
import tracking.Action;
import app.ui.FileListAdapter;
import app.ui.range.IntPair;
import app.ui.range.RangeDialogFragment;
import app.ui.tasks.ForwardingCallback;
import app.util.AppUtils;
import androidx.viewbinding.ViewBinding;

public class DownloadsFragment extends PermissionRequestFragment {
    public static final int ACTION_NONE;
    public FileListAdapter adapter;
    /**
     * Assigned only in initViews on API 30 (Android R) and above; on older devices it stays null.
     */
    public ActivityResultLauncher launcher;

    static {
        ACTION_NONE = 0;
    }

    @Override
    public final ViewBinding createBinding (LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(com.mivinia.highspeed.park.R.layout.c0, viewGroup, false);
        // id of the child that is looked up next, reported if it is missing
        int id = com.mivinia.highspeed.park.R.id.jv;
        AppCompatImageView imageView = (AppCompatImageView) AppUtils.findChildViewById(com.mivinia.highspeed.park.R.id.jv, view);
        if (imageView != null) {
            // The id moves to pj only after jv was found, so a missing image view reports jv and a
            // missing recycler view reports pj.
            id = com.mivinia.highspeed.park.R.id.pj;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(com.mivinia.highspeed.park.R.id.pj, view);
            if (recyclerView != null) {
                return new DownloadsBinding((FrameLayout) view, imageView, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The failure names the missing view's resource in a NullPointerException instead of
        // returning a binding with a null child.
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }


    @Override
    public final void initObservers () {
        this.adapter.listener = new DialogActionHandler(this);
    }

    @Override
    public final void initViews () {
        super.initViews();
        FileListAdapter fileListAdapter = new FileListAdapter();
        this.adapter = fileListAdapter;
        ((DownloadsBinding) this.binding).recyclerView.setAdapter(fileListAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ResultContract resultContract = new ResultContract<>();
            this.launcher = Y(new g0_2(1, this), resultContract);
        }
    }

    @Override
    public final void initArguments () {
        DownloadsViewModel downloadsViewModel = (DownloadsViewModel) this.viewModel;
        String eventName = AppUtils.decodeBase64Utf8("");
        downloadsViewModel.getClass();
        EventTracker eventTracker = EventTracker.INSTANCE;
        Action action = Action.E;
        eventTracker.getClass();
        AppContext.INSTANCE.getClass();
        // Sends one analytics event when arguments are initialized.
        AppContext.forwardEvent(eventName, action, null, null, null);
    }

    @Override
    public final Class<DownloadsViewModel> viewModelClass () {
        return DownloadsViewModel.class;
    }

    @Override
    public final Class<TaskListViewModel> parentViewModelClass () {
        return TaskListViewModel.class;
    }

    @Override
    public final void onPermissionGranted (Object obj) {
        TaggedValue taggedValue = (TaggedValue) obj;
        // The base handling runs first; only indices 0, 5 and 6 act here, and any other index does
        // nothing more.
        super.onPermissionGranted(taggedValue);
        int index = taggedValue.index;
        if (index == 0) {
            TaskListViewModel taskListViewModel = (TaskListViewModel) this.parentViewModel;
            DownloadInfo downloadInfo = taggedValue.value;
            EventType eventType = EventType.E;
            taskListViewModel.getClass();
            // Index 0 builds an open intent for the item, tagged with EventType.E's name, and
            // publishes it on the parent's refreshSignal instead of starting it here.
            Intent intent = IntentUtils.createOpenIntent(downloadInfo, eventType.name());
            taskListViewModel.refreshSignal.setValue(intent);
        } else if (6 == index) {
            startActivity(IntentUtils.createShareIntent(taggedValue.value));
        } else if (5 == index) {
            DownloadInfo downloadInfo = taggedValue.value;
            // Index 5 shows a RangeDialogFragment built from two string ids. Its listener is a
            // ForwardingCallback bound to this fragment and the item, and it is shown under an
            // empty tag in the child fragment manager.
            RangeDialogFragment rangeDialogFragment = RangeDialogFragment.newInstance(new IntPair(com.mivinia.highspeed.park.R.string.ct,
                    com.mivinia.highspeed.park.R.string.cw));
            rangeDialogFragment.listener = new ForwardingCallback(this, downloadInfo);
            rangeDialogFragment.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Each LiveData is observed with this fragment as lifecycle owner, so updates arrive only
     * while the fragment is at least started and stop when it is destroyed.
     */
    @Override
    public final void initListeners () {
        ((DownloadsViewModel) this.viewModel).messageLiveData.observe(this, new ViewUpdateObserver(1, this));
        ((DownloadsViewModel) this.viewModel).actionLiveData.observe(this, new MixedEventObserver(3, this));
        ((DownloadsViewModel) this.viewModel).statusLiveData.observe(this, new NavigationObserver(2, this));
        ((TaskListViewModel) this.parentViewModel).completedTasks.observe(this, new VisibilityObserver(2, this));
    }
}
