/*
 * Shows a guide screen built from a RecyclerView of download entries plus an image view, driven by
 * GuideViewModel and the shared MainViewModel. Base-class hooks build the binding, create the list
 * adapter and, on API 30 and above, a result launcher; they also attach observers to the view
 * models' LiveData and forward one tracking event. initObservers sets the adapter's listener, so
 * it needs initViews to have run first, or adapter is still null. Results reaching
 * onPermissionGranted are TaggedValues whose index selects play, share or a range dialog.
 */
package app.guide2;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinia.highspeed.park.R;

import tracking.Action;
import app.analytics3.AppContext;
import app.databinding.GuideBinding;
import app.db.migrations.DownloadInfo;
import app.event.EventTracker;
import app.event.EventType;
import app.io.IntentUtils;
import app.model3.TaggedValue;
import app.observe.MainViewModel;
import app.result.ResultContract;
import app.source.EventDispatcher;
import app.source.PermissionRequestFragment;
import app.source.ResultDispatcher;
import app.ui.FileListAdapter;
import app.ui.range.IntPair;
import app.ui.range.RangeDialogFragment;
import app.util.AppUtils;

public class GuideFragment extends PermissionRequestFragment {
    public static final int REQUEST_ID;

    static {
        REQUEST_ID = 0;
    }

    public FileListAdapter adapter;
    public ActivityResultLauncher permissionLauncher2;

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // viewId tracks the lookup in progress, so the exception names the first view that is not
        // found. For example, if jv exists but pj does not, viewId is pj and its resource name
        // ends the message.
        View view = inflater.inflate(R.layout.bu, group, false);
        int viewId = R.id.jv;
        AppCompatImageView imageView = (AppCompatImageView) AppUtils.findDescendantById(R.id.jv, view);
        if (imageView != null) {
            viewId = R.id.pj;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findDescendantById(R.id.pj, view);
            if (recyclerView != null) {
                return new GuideBinding((FrameLayout) view, imageView, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        super.initViews();
        FileListAdapter newAdapter = this.adapter = new FileListAdapter();
        ((GuideBinding) this.binding).recyclerView.setAdapter(newAdapter);
        // the launcher is only registered on API 30 and above
        if (Build.VERSION.SDK_INT >= 30) {
            ResultContract contract = new ResultContract<>();
            this.permissionLauncher2 = Y(new ActionBinder(this), contract);
        }
    }

    @Override
    public final void initArguments() {
        // Reads nothing from the fragment arguments. It only forwards one tracking event with
        // Action.E and no parameter map.
        GuideViewModel viewModel = (GuideViewModel) this.viewModel;
        String eventName = AppUtils.decodeBase64Utf8("");
        viewModel.getClass();
        EventTracker tracker = EventTracker.INSTANCE;
        Action action = Action.E;
        tracker.getClass();
        AppContext.INSTANCE.getClass();
        AppContext.forwardEvent(eventName, action, null, null, null);
    }

    @Override
    public final void onPermissionGranted(Object result) {
        TaggedValue tagged = (TaggedValue) result;
        super.onPermissionGranted(tagged);
        int index = tagged.index;
        // Index 0 builds a play intent from the DownloadInfo, passing EventType.D's name. It posts
        // the intent to refreshEvent on the shared MainViewModel instead of starting it here.
        if (index == 0) {
            MainViewModel sharedViewModel = (MainViewModel) this.parentViewModel;
            DownloadInfo info = tagged.value;
            EventType eventType = EventType.D;
            sharedViewModel.getClass();
            Intent intent = IntentUtils.createPlayIntent(info, eventType.name());
            sharedViewModel.refreshEvent.setValue(intent);
        } else if (6 == index) {
            // Index 6 starts a share intent for the entry right away.
            startActivity(IntentUtils.createShareIntent(tagged.value));
        } else if (5 == index) {
            DownloadInfo info = tagged.value;
            // Index 5 opens a range dialog built from two string ids. ListenerBinder keeps the
            // DownloadInfo so the dialog's callback can act on this entry. Other indexes do
            // nothing beyond the base call.
            RangeDialogFragment dialog = RangeDialogFragment.newInstance(new IntPair(R.string.ct, R.string.cw));
            dialog.listener = new ListenerBinder(this, info);
            dialog.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Each observer is bound to this fragment as lifecycle owner, so LiveData stops delivering
     * once the fragment is destroyed. The bookmarks list goes through ObserverDispatcher kind 0
     * into adapter.
     */
    @Override
    public final void initListeners() {
        ((GuideViewModel) this.viewModel).pairData.observe(this, new ResultBinder(0, this));
        ((GuideViewModel) this.viewModel).stateData.observe(this, new EventDispatcher(1, this));
        ((GuideViewModel) this.viewModel).messageData.observe(this, new ValueBinder(0, this));
        ((MainViewModel) this.parentViewModel).bookmarksLiveData.observe(this, new ObserverDispatcher(0, this));
    }

    @Override
    public final Class<GuideViewModel> viewModelClass() {
        return GuideViewModel.class;
    }

    @Override
    public final Class<MainViewModel> parentViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public final void initObservers() {
        this.adapter.listener = new ResultDispatcher(this);
    }
}
