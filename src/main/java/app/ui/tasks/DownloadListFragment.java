/*
 * Shows a FileListAdapter in a RecyclerView and routes list actions through a
 * DownloadListPresenter, alongside a parent FileListViewModel whose entries it observes. initViews
 * creates the adapter and, on Android 11 and later, a result launcher. initObservers and
 * initListeners attach the adapter's listener and the observers. initObservers dereferences
 * adapter, so initViews must run before it. onPermissionGranted turns a tagged command into an
 * Envelope posted to the presenter.
 */
package app.ui.tasks;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinia.highspeed.park.R;

import app.io.IntentUtils;

import app.source.CallbackListViewModel;
import app.source.EventDispatcher;
import app.source.PermissionRequestFragment;

import app.databinding.RecyclerLayoutBinding;

import app.dispatch.TaskEvent;

import app.observe.NavigationObserver;
import app.observe.VisibilityObserver;

import app.util.AppUtils;

import app.files.FileListViewModel;

import app.downloads2.ResultCallbacks;

import app.ui.FileListAdapter;

import app.events2.Envelope;
import app.events2.UiEventType;

import app.model3.TaggedValue;

import app.event.EventType;

import app.db.migrations.DownloadInfo;

import app.result.ResultContract;

public class DownloadListFragment extends PermissionRequestFragment {

    /**
     * Null until initViews runs.
     */
    public FileListAdapter adapter;
    /**
     * Only set on API 30 (VERSION_CODES.R, Android 11) and later; it stays null on older devices.
     */
    public ActivityResultLauncher pickerLauncher;
    public static final int INITIAL_TAB = 0;

    @Override
    public final void initArguments() { }

    @Override
    public final void initViews() {
        super.initViews();
        this.adapter = new FileListAdapter();
        ((RecyclerLayoutBinding) binding).list.setAdapter(this.adapter);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // Results are handled by ResultCallbacks built with the tag 1 and this fragment.
            pickerLauncher =
                  Y(new ResultCallbacks(1, this), new ResultContract<>());
        }
    }
    @Override
    public final void initObservers() {
        // The adapter reports item events through TaskEvent with the tag 2.
        this.adapter.listener = new TaskEvent(2, this);
    }

    @Override
    public final void initListeners() {
        ((DownloadListPresenter) this.viewModel).listeners.observe(this, new EventDispatcher(0, new NavigationObserver(7, this)));
        ((FileListViewModel) this.parentViewModel).entries.observe(this, new VisibilityObserver(4, this));
    }


    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        LayoutInflater layoutInflater = this.x0;
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
            this.x0 = layoutInflater;
        }
        // Inflated with the inflater resolved just above, not the method's inflater argument, and
        // with no parent view.
        View view = layoutInflater.inflate(R.layout.c9, null, false);
        // Every required child view is looked up; the id of the first missing one is reported.
        int id = R.id.jv;
        AppCompatImageView imageView = (AppCompatImageView) AppUtils.findChildViewById(R.id.jv, view);
        if (imageView != null) {
            id = R.id.pj;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(R.id.pj, view);
            if (recyclerView != null) {
                return new RecyclerLayoutBinding((FrameLayout) view, imageView, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    /**
     * Commands arrive as TaggedValue pairs. Index 0 posts a play intent for the task, 5 posts
     * OPEN_DIALOG with the task, and 6 posts a share intent; any other index posts nothing.
     * ForwardingCallback.onAction builds TaggedValue(6, info) and TaggedValue(5, info), which
     * match the share and dialog cases here.
     */
    @Override
    public final void onPermissionGranted(Object o) {
        TaggedValue command = (TaggedValue) o;
        // The base class sees the command first, before any envelope is posted.
        super.onPermissionGranted(command);
        CallbackListViewModel presenter = (DownloadListPresenter) viewModel;
        int type = command.index;
        if (type == 0) {
            DownloadInfo info = command.value;
            presenter.addListener(new Envelope(UiEventType.START_INTENT, IntentUtils.createPlayIntent(info, EventType.E.name())));
        } else {
            Envelope envelope;
            if (5 == type) {
                envelope = new Envelope(UiEventType.OPEN_DIALOG, command.value);
            } else {
                if (6 != type) {
                    return;
                }
                envelope = new Envelope(UiEventType.START_INTENT, IntentUtils.createShareIntent(command.value));
            }
            presenter.addListener(envelope);
        }
    }

    @Override
    public final Class<DownloadListPresenter> viewModelClass() {
        return DownloadListPresenter.class;
    }

    @Override
    public final Class<FileListViewModel> parentViewModelClass() {
        return FileListViewModel.class;
    }
}
