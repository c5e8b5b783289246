/*
 * Shows the downloaded items in a RecyclerView and lets the user select, delete, play or act on
 * them, but only once storage permission is held. createBinding builds the view binding, initViews
 * creates the adapter and the permission panel, and initListeners and initObservers then connect
 * the view model LiveData and the click handlers. reloadData runs the load as a FragmentHolder
 * task whenever permission exists. A selection goes through showConfirmDialog to a
 * RangeDialogFragment, whose ListSubmitter starts the deletion through DownloadViewModel.
 */
package app.downloads.ui;

import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import tracking.Action;
import app.analytics3.AppContext;
import app.databinding.DownloadListBinding;
import app.db.migrations.DownloadInfo;
import app.event.EventTracker;
import app.io.TaskExecutor;
import app.listeners.ObserverHandler;
import app.listeners.ResultObserver;
import app.observe.MultiActionClickListener;
import app.observe.MultiListener;
import app.observe.NavigationObserver;
import app.observe.VisibilityObserver;
import app.result.ResultContract;
import app.ui.range.IntPair;
import app.ui.range.RangeDialogFragment;
import app.util.AppUtils;
import fragment.base.BindingFragment;
import filelist.FileListAdapter;
import main.MainViewModel;

import java.util.List;
import java.util.Objects;

public class DownloadListFragment extends BindingFragment {
    public static final int DEFAULT_FLAG;
    /**
     * Stays null until initViews, so onLoad, onRelease, isReady and setVisibleState check it
     * before use, while initObservers does not and must run after initViews.
     */
    public FileListAdapter adapter;
    public List<DownloadInfo> items;
    /**
     * Only assigned on Android 11 (API 30) and later, so it stays null on older devices.
     */
    public ActivityResultLauncher launcher;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The root is cast to ConstraintLayout when the binding is built, so the layout's top view
        // must be one.
        View inflate = inflater.inflate(com.mivinia.highspeed.park.R.layout.bw, viewGroup, false);
        // i2 always holds the id of the lookup in progress, so when the chain falls through it
        // names the first view that was missing; for example, if jv is absent, i2 is still jv at
        // the throw.
        int i2 = com.mivinia.highspeed.park.R.id.cv;
        AppCompatButton appCompatButton = (AppCompatButton) AppUtils.findDescendantById(com.mivinia.highspeed.park.R.id.cv, inflate);
        if (appCompatButton != null) {
            i2 = com.mivinia.highspeed.park.R.id.e0;
            ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils.findDescendantById(com.mivinia.highspeed.park.R.id.e0, inflate);
            if (constraintLayout != null) {
                i2 = com.mivinia.highspeed.park.R.id.e2;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) AppUtils.findDescendantById(com.mivinia.highspeed.park.R.id.e2, inflate);
                if (constraintLayout2 != null) {
                    i2 = com.mivinia.highspeed.park.R.id.jv;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) AppUtils.findDescendantById(com.mivinia.highspeed.park.R.id.jv, inflate);
                    if (appCompatImageView != null) {
                        i2 = com.mivinia.highspeed.park.R.id.ke;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) AppUtils.findDescendantById(com.mivinia.highspeed.park.R.id.ke, inflate);
                        if (appCompatImageView2 != null) {
                            i2 = com.mivinia.highspeed.park.R.id.or;
                            FrameLayout frameLayout = (FrameLayout) AppUtils.findDescendantById(com.mivinia.highspeed.park.R.id.or, inflate);
                            if (frameLayout != null) {
                                i2 = com.mivinia.highspeed.park.R.id.pi;
                                RecyclerView recyclerView = (RecyclerView) AppUtils.findDescendantById(com.mivinia.highspeed.park.R.id.pi, inflate);
                                if (recyclerView != null) {
                                    i2 = com.mivinia.highspeed.park.R.id.tr;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) AppUtils.findDescendantById(com.mivinia.highspeed.park.R.id.tr, inflate);
                                    if (appCompatTextView != null) {
                                        i2 = com.mivinia.highspeed.park.R.id.u6;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) AppUtils.findDescendantById(com.mivinia.highspeed.park.R.id.u6, inflate);
                                        if (appCompatTextView2 != null) {
                                            // The two image views and the two text views must
                                            // exist for this line to be reached, but they are not
                                            // handed to the binding.
                                            return new DownloadListBinding((ConstraintLayout) inflate, appCompatButton, constraintLayout, constraintLayout2, frameLayout, recyclerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message is the decoded prefix followed by
        // the resource name of the missing id.
        Resources resources = inflate.getResources();
        String resourceName = resources.getResourceName(i2);
        throw new NullPointerException(AppUtils.decodeString("").concat(resourceName));
    }

    @Override
    public final void initArguments() {
        DownloadViewModel downloadViewModel = (DownloadViewModel) this.viewModel;
        // The getClass calls keep no result, so their only effect is to throw a
        // NullPointerException if the receiver is null.
        downloadViewModel.getClass();
        EventTracker tracker = EventTracker.INSTANCE;
        String eventName = AppUtils.decodeString("");
        Action action = Action.E;
        tracker.getClass();
        AppContext.INSTANCE.getClass();
        // The event carries action E and no further values.
        AppContext.forwardEvent(eventName, action, null, null, null);
        // Loads the list straight away, which does nothing without storage permission.
        reloadData();
    }

    @Override
    public final void initViews() {
        super.initViews();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ResultContract contract = new ResultContract<>();
            // The result launcher is registered with a MultiListener bound to this fragment and a
            // new ResultContract.
            this.launcher = Y(new MultiListener(this), contract);
        }
        // A new adapter replaces any earlier one, so each call to initViews drops the previous
        // adapter and its selection.
        this.adapter = new FileListAdapter(true);
        ((SimpleItemAnimator) ((DownloadListBinding) this.binding).recyclerView.getItemAnimator()).g = false;
        ((DownloadListBinding) this.binding).recyclerView.setAdapter(this.adapter);
        // Without permission, the permission panel is shown and the content is hidden; reloadData
        // hides the panel again once permission is present.
        if (!hasStoragePermission()) {
            ((DownloadListBinding) this.binding).permissionLayout.setVisibility(View.VISIBLE);
            ((DownloadListBinding) this.binding).contentLayout.setVisibility(View.GONE);
        }
        AppUtils.decodeString("");
        AppUtils.decodeString("");
        Objects.toString(this.parentViewModel);
    }

    @Override
    public final void onLoad() {
        // With no adapter yet or an empty selection, nothing happens; otherwise the current
        // selection goes to the confirmation dialog with selectAll set to true.
        FileListAdapter fileListAdapter = this.adapter;
        if (fileListAdapter != null && !fileListAdapter.selectedItems.isEmpty()) {
            showConfirmDialog(this.adapter.selectedItems, true);
        }
    }

    @Override
    public final void onRelease() {
        FileListAdapter fileListAdapter = this.adapter;
        if (fileListAdapter != null) {
            // Toggles the select-all state through the adapter, if one exists.
            fileListAdapter.toggleSelectAll();
        }
    }

    @Override
    public final void showDialog(Object result) {
        // The base handling runs first, and only then is the event forwarded.
        super.showDialog(result);
        DownloadViewModel downloadViewModel = (DownloadViewModel) this.viewModel;
        String eventName = AppUtils.decodeString("");
        downloadViewModel.getClass();
        EventTracker tracker = EventTracker.INSTANCE;
        Action action = Action.E;
        tracker.getClass();
        AppContext.INSTANCE.getClass();
        AppContext.forwardEvent(eventName, action, null, null, null);
    }

    @Override
    public final void onPermissionGranted(Object result) {
        // The result is cast to Void, so it can only be null or a Void at runtime.
        super.onPermissionGranted((Void) result);
        DownloadViewModel downloadViewModel = (DownloadViewModel) this.viewModel;
        String eventName = AppUtils.decodeString("");
        downloadViewModel.getClass();
        EventTracker tracker = EventTracker.INSTANCE;
        Action action = Action.E;
        tracker.getClass();
        AppContext.INSTANCE.getClass();
        AppContext.forwardEvent(eventName, action, null, null, null);
        // Permission has just been granted, so the reload now hides the permission panel and
        // starts the load.
        reloadData();
    }

    public final void reloadData() {
        // Without permission this does nothing at all, which means callers such as
        // ListChangeObserver can call it at any time.
        if (hasStoragePermission()) {
            ((DownloadListBinding) this.binding).permissionLayout.setVisibility(View.GONE);
            TaskExecutor taskExecutor = TaskExecutor.Holder.instance;
            FragmentHolder task = new FragmentHolder(this);
            // The task keeps this fragment and is handed to the executor held by
            // TaskExecutor.Holder.instance.
            taskExecutor.executor.submit(task);
        }
    }

    public final void showConfirmDialog(List<DownloadInfo> items, boolean selectAll) {
        // Both cases use string ct as the first value; the second value is cu when selectAll is
        // true and cw otherwise.
        RangeDialogFragment newInstance = RangeDialogFragment.newInstance(selectAll ? new IntPair(com.mivinia.highspeed.park.R.string.ct, com.mivinia.highspeed.park.R.string.cu) : new IntPair(com.mivinia.highspeed.park.R.string.ct, com.mivinia.highspeed.park.R.string.cw));
        // The listener is set before show, so a confirm always reaches a ListSubmitter that holds
        // this exact list and flag.
        newInstance.listener = new ListSubmitter(this, items, selectAll);
        newInstance.show(getChildFragmentManager(), "");
    }

    @Override
    public final Class<DownloadViewModel> viewModelClass() {
        // Every cast of viewModel to DownloadViewModel in these files depends on this class.
        return DownloadViewModel.class;
    }

    @Override
    public final Class<MainViewModel> parentViewModelClass() {
        // Gives the type that parentViewModel is cast to when recentList is observed.
        return MainViewModel.class;
    }

    /**
     * Observes filterState, updatedItem and pendingRequest on this fragment's view model and
     * recentList on the parent, with this fragment bound as the owner and as the target of each
     * observer.
     */
    @Override
    public final void initListeners() {
        ((DownloadViewModel) this.viewModel).filterState.observe(this, new NavigationObserver(3, this));
        ((DownloadViewModel) this.viewModel).updatedItem.observe(this, new VisibilityObserver(3, this));
        ((DownloadViewModel) this.viewModel).pendingRequest.observe(this, new ObserverHandler(2, this));
        ((MainViewModel) this.parentViewModel).recentList.observe(this, new ResultObserver(3, this));
    }

    /**
     * Installs a ResultBridge as the adapter's selection listener, so item actions arrive in
     * ResultBridge.onAction with a numeric code.
     */
    @Override
    public final void initObservers() {
        ((DownloadListBinding) this.binding).actionButton.setOnClickListener(new MultiActionClickListener(2, this));
        this.adapter.selectionListener = new ResultBridge(this);
    }

    @Override
    public final boolean isReady() {
        FileListAdapter fileListAdapter = this.adapter;
        // Returns false when no adapter exists yet.
        return fileListAdapter != null && fileListAdapter.isAllSelected();
    }

    @Override
    public final void setVisibleState(boolean state) {
        FileListAdapter fileListAdapter = this.adapter;
        if (fileListAdapter != null) {
            // Changes nothing until initViews has created the adapter.
            fileListAdapter.setSelectionMode(state);
        }
    }
}
