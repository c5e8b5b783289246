/*
 * Shows the list of downloaded files and turns user actions on them into play, rename, share and
 * delete flows. initViews creates the FileListAdapter, and initObservers and initListeners then
 * wire click, selection and LiveData observers to it, so the adapter must exist before either
 * runs. Row actions arrive from OptionChangeListener and MenuActionListener as TaggedValue objects
 * and are dispatched in onPermissionGranted. Delete and rename requests go through the view model,
 * and their results come back through DownloadsViewModel LiveData or the activity result launcher.
 */
package app.downloads2;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.CardView;

import app.databinding.DownloadsBinding;
import app.db.migrations.DownloadInfo;
import app.event.EventType;
import app.io.IntentUtils;
import app.linkdialog.LinkInputDialog;
import app.model3.TaggedValue;
import app.observe.ActivityEventObserver;
import app.observe.MixedEventObserver;
import app.observe.NavigationClickListener;
import app.observe.NavigationObserver;
import app.observe.UiUpdateObserver;
import app.observe.ViewUpdateObserver;
import app.ui.range.IntPair;
import app.ui.range.RangeDialogFragment;
import app.util.AppUtils;
import androidx.viewbinding.ViewBinding;
import fragment.base.BindingFragment;
import filelist.FileListAdapter;
import app.result.ResultContract;
import main.MainViewModel;

import java.util.Collections;
import java.util.List;

public class DownloadsFragment extends BindingFragment {
    public static final int DEFAULT_TAB = 0;
    public FileListAdapter adapter;
    public ActivityResultLauncher resultLauncher;
    public List<DownloadInfo> selectedItems;

    /**
     * Shared by single-item delete (selectAll false) and bulk delete from the adapter selection
     * (selectAll true). The flag picks the second dialog string and is carried into
     * ConfirmCallback.
     */
    public final void showConfirmDialog(List<DownloadInfo> list, boolean selectAll) {
        RangeDialogFragment newInstance = RangeDialogFragment.newInstance(selectAll ? new IntPair(R.string.ct, R.string.cu) : new IntPair(R.string.ct, R.string.cw));
        newInstance.listener = new ConfirmCallback(this, list, selectAll);
        newInstance.show(getChildFragmentManager(), "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Each required view is looked up in turn, and i records the id currently being looked up.
        // If a lookup fails, the exception names that missing id.
        View inflate = layoutInflater.inflate(R.layout.c2, viewGroup, false);
        int i = R.id.l5;
        LinearLayout linearLayout = (LinearLayout) AppUtils.findDescendantById(R.id.l5, inflate);
        if (linearLayout != null) {
            i = R.id.l7;
            CardView cardView = (CardView) AppUtils.findDescendantById(R.id.l7, inflate);
            if (cardView != null) {
                i = R.id.pl;
                RecyclerView recyclerView = (RecyclerView) AppUtils.findDescendantById(R.id.pl, inflate);
                if (recyclerView != null) {
                    return new DownloadsBinding((ConstraintLayout) inflate, linearLayout, cardView, recyclerView);
                }
            }
        }
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final Class<DownloadsViewModel> viewModelClass() {
        return DownloadsViewModel.class;
    }

    @Override
    public final Class<MainViewModel> parentViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // The launcher is created only on API level 30 and above; below that resultLauncher stays
        // null. ResultCallbacks of kind 0 handles its results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.resultLauncher = Y(new ResultCallbacks(0, this), new ResultContract<>());
        }
        FileListAdapter fileListAdapter = new FileListAdapter(false);
        this.adapter = fileListAdapter;
        ((DownloadsBinding) this.binding).recyclerView.setAdapter(fileListAdapter);
        ((SimpleItemAnimator) ((DownloadsBinding) this.binding).recyclerView.getItemAnimator()).g = false;
    }

    @Override
    public final void onPermissionGranted(Object obj) {
        TaggedValue taggedValue = (TaggedValue) obj;
        super.onPermissionGranted(taggedValue);
        int index = taggedValue.index;
        if (index == 0) {
            startActivity(IntentUtils.createPlayIntent(taggedValue.value, EventType.C.name()));
        } else if (2 == index) {
            DownloadInfo downloadInfo = taggedValue.value;
            LinkInputDialog newInstance = LinkInputDialog.newInstance(downloadInfo.url);
            // EventAdapter kind 0 runs the rename through MediaFileHelper once text is entered.
            newInstance.textListener = new EventAdapter(this, 0, downloadInfo);
            newInstance.show(getChildFragmentManager(), "");
        } else {
            if (6 == index) {
                startActivity(IntentUtils.createShareIntent(taggedValue.value));
            }
            if (5 == index) {
                showConfirmDialog(Collections.singletonList(taggedValue.value), false);
            }
        }
    }

    @Override
    public final boolean isReady() {
        FileListAdapter fileListAdapter = this.adapter;
        if (fileListAdapter != null) {
            return fileListAdapter.isAllSelected();
        }
        return false;
    }

    @Override
    public final void setVisibleState(boolean state) {
        FileListAdapter fileListAdapter = this.adapter;
        if (fileListAdapter != null) {
            fileListAdapter.setSelectionMode(state);
        }
    }

    @Override
    public final void onLoad() {
        FileListAdapter fileListAdapter = this.adapter;
        if (fileListAdapter != null && !fileListAdapter.selectedItems.isEmpty()) {
            showConfirmDialog(this.adapter.selectedItems, true);
        }
    }

    @Override
    public final void onRelease() {
        FileListAdapter fileListAdapter = this.adapter;
        if (fileListAdapter != null) {
            fileListAdapter.toggleSelectAll();
        }
    }

    @Override
    public final void initArguments() {
    }

    @Override
    public final void initObservers() {
        ((DownloadsBinding) this.binding).cardView.setOnClickListener(new NavigationClickListener(2, this));
        this.adapter.selectionListener = new OptionChangeListener(this);
    }

    @Override
    public final void initListeners() {
        ((DownloadsViewModel) this.viewModel).pairData.observe(this, new ActivityEventObserver(2, this));
        ((DownloadsViewModel) this.viewModel).itemData.observe(this, new UiUpdateObserver(2, this));
        ((DownloadsViewModel) this.viewModel).countData.observe(this, new ViewUpdateObserver(2, this));
        ((DownloadsViewModel) this.viewModel).labelData.observe(this, new MixedEventObserver(4, this));
        ((MainViewModel) this.parentViewModel).recentList.observe(this, new NavigationObserver(4, this));
    }
}
