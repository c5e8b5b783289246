/*
 * Shows a list of files in a RecyclerView and turns permission results into background tasks.
 * initViews attaches the adapter, and initListeners subscribes to the view model's events and the
 * parent view model's entries. onResume posts a code-1 ActionRequest when the host activity
 * reports paused. onPermissionGranted handles code 1 by checking the chosen folder, keeping read
 * access, storing its URI and starting a scan. Code 2 starts a copy or a rescan, depending on the
 * action index.
 */
package whatsapp;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.model3.TaggedValue;

import app.databinding.WhatsAppFilesBinding;
import app.db.migrations.DownloadInfo;
import app.events2.Envelope;
import app.events2.UiEventType;
import app.files.FileListViewModel;
import app.files2.FileListAdapter;
import app.io.MmkvStore;
import app.io.TaskExecutor;
import app.listeners.ActionObserver;
import app.search.CaseObserver;
import app.source.CallbackAdapter;
import app.source.EventDispatcher;
import app.source.PermissionRequestFragment;
import app.util.AppUtils;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.whatsapp.WhatsAppActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @noinspection rawtypes
 */
public class WhatsAppFilesFragment extends PermissionRequestFragment {

    public static final int DEFAULT_ACTION = 0;

    /**
     * Starts empty and is reapplied to the adapter after each dialog is shown.
     */
    public List<DownloadInfo> selectedItems = new ArrayList<>();

    public FileListAdapter adapter;

    @Override
    public final void initArguments() {

    }

    @Override
    public final void initViews() {
        super.initViews();

        adapter = new FileListAdapter(new CallbackAdapter(3, this));

        // The cast requires the list's item animator to be a SimpleItemAnimator; any other
        // animator would throw here.
        SimpleItemAnimator animator = (SimpleItemAnimator) ((WhatsAppFilesBinding) (binding)).recyclerView.getItemAnimator();
        animator.g = false;

        ((WhatsAppFilesBinding) (binding)).recyclerView.setAdapter(adapter);
    }

    @Override
    public final void initObservers() {

    }

    @Override
    public final void initListeners() {
        // viewModel and parentViewModel must be set by the base class before this runs; both
        // observers use this fragment as lifecycle owner.
        WhatsAppViewModel vm = (WhatsAppViewModel) viewModel;
        ActionObserver observer = new ActionObserver(4, this);
        vm.listeners.observe(this, new EventDispatcher(0, observer));

        ((FileListViewModel) parentViewModel).entries.observe(this, new CaseObserver(3, this));
    }

    @Override
    public final Class<WhatsAppViewModel> viewModelClass() {
        return WhatsAppViewModel.class;
    }

    @Override
    public final Class<FileListViewModel> parentViewModelClass() {
        return FileListViewModel.class;
    }

    @Override
    public final void showDialog(Object data) {
        // The data must be an ActionRequest; after the base dialog the selection is reapplied and
        // the loading indicator cleared.
        super.showDialog((ActionRequest) data);
        adapter.updateSelection(selectedItems);
        stopProgress();
    }

    @Override
    public final void onPermissionGranted(Object req) {
        ActionRequest request = (ActionRequest) req;
        super.onPermissionGranted(request);

        // Runs before any branch, so loading is cleared even when nothing else happens, such as
        // code 1 with no intent.
        stopProgress();
        int requestCode = request.requestCode;
        if (1 == requestCode) {
            if (request.intent != null) {
                String expected = AppUtils.decodeBase64Utf8("");

                Uri folder = request.intent.getData();
                // Only a folder whose encoded path equals the looked-up text gets access kept; any
                // other folder shows the dialog again.
                if (expected.equals(folder.getEncodedPath())) {

                    // Only read access is persisted, which lets the folder be read after a restart
                    // without asking again.
                    final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
                    DownloaderApp.instance.getContentResolver()
                            .takePersistableUriPermission(folder, takeFlags);

                    String key = AppUtils.decodeBase64Utf8("");
                    // Stores the folder URI as a string under the looked-up key.
                    MmkvStore.put(folder.toString(), key);

                    stopProgress();
                    // The scan is handed to the shared TaskExecutor rather than run here.
                    TaskExecutor.Holder.instance.execute(new UriLoadTask(this, folder));
                } else {
                    super.showDialog(request);
                    adapter.updateSelection(selectedItems);
                    stopProgress();
                }
            }
        } else if (2 == requestCode) {
            TaggedValue event = request.action;

            // Index 7 queues a copy of the event's DownloadInfo, index 8 starts a scan with a null
            // URI, and any other index does nothing more.
            int index = event.index;
            if (7 == index) {
                WhatsAppViewModel vm = (WhatsAppViewModel) viewModel;
                DownloadInfo item = event.value;
                vm.getClass();
                TaskExecutor.Holder.instance.execute(new ItemActionTask(vm, item));
            } else if (8 == index) {
                stopProgress();
                TaskExecutor.Holder.instance.execute(new UriLoadTask(this, null));
            }
        }
    }

    /**
     * Posts a LOADING envelope carrying FALSE to the parent view model.
     */
    public final void stopProgress() {
        ((FileListViewModel) parentViewModel).addListener(new Envelope(UiEventType.LOADING, Boolean.FALSE));
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // requireActivity throws if the fragment is detached, and the cast fails for any other
            // host; any Exception is printed, so resuming carries on.
            if (((WhatsAppActivity) requireActivity()).paused) {
                WhatsAppViewModel vm = (WhatsAppViewModel) viewModel;
                ActionRequest req = new ActionRequest(1);
                vm.getClass();
                vm.addListener(new Envelope(UiEventType.ACTION_REQUEST, req));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The fragment's own inflater is used, not the one passed in
        LayoutInflater layoutInflater = this.x0;
        // The inflater is cached in x0, so later calls reuse it instead of obtaining a new one.
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
            this.x0 = layoutInflater;
        }
        // Inflated with no parent and not attached; the container argument is not used.
        View view = layoutInflater.inflate(R.layout.c_, null, false);
        // missingId always names the view checked next, so the exception reports the first one
        // missing; pm and u9 must exist but are not stored in the binding.
        int missingId = R.id.jv;
        AppCompatImageView iconView = (AppCompatImageView) AppUtils.findChildViewById(R.id.jv, view);
        if (iconView != null) {
            missingId = R.id.or;
            ProgressBar progressBar = (ProgressBar) AppUtils.findChildViewById(R.id.or, view);
            if (progressBar != null) {
                missingId = R.id.pm;
                if ((RecyclerView) AppUtils.findChildViewById(R.id.pm, view) != null) {
                    missingId = R.id.pp;
                    RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(R.id.pp, view);
                    if (recyclerView != null) {
                        missingId = R.id.u9;
                        if ((AppCompatTextView) AppUtils.findChildViewById(R.id.u9, view) != null) {
                            return new WhatsAppFilesBinding((ConstraintLayout) view, iconView, progressBar, recyclerView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }
}
