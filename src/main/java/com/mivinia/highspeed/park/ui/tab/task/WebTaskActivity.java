/*
 * Screen that shows a thumbnail list in a RecyclerView and routes its data and clicks through the
 * base activity's hooks. createBinding collects the three views, initListeners builds the adapter
 * around a start position from the launching intent, bindViewModel attaches callbacks to that
 * adapter and to two views, and loadContent subscribes to the shared item repository and the view
 * model's intent data. bindViewModel writes to the adapter, so it depends on initListeners having
 * run first.
 */
package com.mivinia.highspeed.park.ui.tab.task;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinia.highspeed.park.R;

import app.databinding.WebTaskBinding;
import app.decoration.ItemDecorator;
import app.guide2.ResultBinder;
import app.items.IntentViewModel;
import app.items.ItemRepository;
import app.action.EventObserver;
import app.linkdialog.DialogButtonClickListener;
import app.linkdialog.SubmitClickListener;
import app.preview.ThumbnailAdapter;
import app.source.BaseActivity;
import app.source.MultiCallback;
import app.util.AppUtils;

public class WebTaskActivity extends BaseActivity {
    public static final int INITIAL_TAB = 0;

    public ThumbnailAdapter adapter;

    @Override
    public final void initSettings(){
        ((IntentViewModel) viewModel).logEvent(AppUtils.decodeBase64Utf8(""));
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void setRequestedOrientation(int requestedOrientation) {
        // The requested value is ignored, so every call, whether from this class or from the
        // framework, locks the screen to portrait.
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public final void initListeners() {
        // The start position falls back to 0 when the intent has no such extra, and the same value
        // is used twice below.
        int position = getIntent().getIntExtra(AppUtils.decodeBase64Utf8(""),
                0);
        // The adapter is kept in a field because bindViewModel later sets its listener.
        adapter = new ThumbnailAdapter(position);
        ((WebTaskBinding) binding).recyclerView.setAdapter(adapter);
        ((WebTaskBinding) binding).recyclerView.g(new ItemDecorator());
        ((WebTaskBinding) binding).recyclerView.b0(position);
    }

    @Override
    public final void bindViewModel() {
        adapter.listener = new MultiCallback(this);
        ((WebTaskBinding) binding).linearLayout.setOnClickListener(new DialogButtonClickListener(1, this));
        ((WebTaskBinding) binding).textView.setOnClickListener(new SubmitClickListener(1, this));
    }

    @Override
    public final void loadContent() {
        // Both observers are tied to this activity's lifecycle, so they are removed when it is
        // destroyed.
        ItemRepository.Holder.INSTANCE.itemsLiveData.observe(this,
                new EventObserver(2, this));
        ((IntentViewModel) viewModel).intentLiveData.observe(this,
                new ResultBinder(3, this));
    }

    @Override
    public final Class<IntentViewModel> viewModelClass() {
        return IntentViewModel.class;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.ad, null, false);
        // viewId tracks the view being looked up, for the error message if it is missing
        int viewId = R.id.lr;
        // Views are looked up one after another, and the first missing one ends the chain with
        // viewId still on its id.
        LinearLayout linearLayout = (LinearLayout) AppUtils.findDescendantById(R.id.lr, root);
        if (linearLayout != null) {
            viewId = R.id.po;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findDescendantById(R.id.po, root);
            if (recyclerView != null) {
                viewId = R.id.tk;
                AppCompatTextView textView = (AppCompatTextView) AppUtils.findDescendantById(R.id.tk,
                        root);
                if (textView != null) {
                    return new WebTaskBinding((ConstraintLayout) root, linearLayout, recyclerView, textView);
                }
            }
        }
        // Example: if the linear layout is found but the RecyclerView is not, viewId is still
        // R.id.po here, so its resource name is appended to the message.
        String mismatch = root.getResources().getResourceName(viewId);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(mismatch));
    }
}
