/*
 * Feed screen that lists downloads in a RecyclerView and keeps it in sync with the shared
 * MainViewModel. createBinding inflates the layout and checks the needed views, initViews creates
 * the ItemAdapter, and the other hooks attach observers, click handlers and the adapter's state
 * object. initObservers writes adapter.state, so initViews must have run first. ListObserver,
 * TabObserver and CountObserver built with this fragment read its binding, adapter and view models
 * directly.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.view.CardView;
import com.google.android.exoplayer2.ui.g0_2;

import app.databinding.FeedBinding;

import app.source.BaseFragment;

import app.list2.ItemAdapter;

import app.ui.click.ClickHandler;

import app.ui.actions.NavClickListener;

import app.util.AppUtils;

import main.MainViewModel;

import androidx.viewbinding.ViewBinding;

public class FeedFragment extends BaseFragment {
    public static final int POSITION_NONE = 0;
    /**
     * Its items list is the adapter's current data: ListObserver diffs against it and then
     * replaces it, and CountObserver searches it for changed entries.
     */
    public ItemAdapter adapter;


    @Override
    public final Class<MainViewModel> parentViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public final Class<TabViewModel> viewModelClass() {
        return TabViewModel.class;
    }


    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.c4, container, false);
        // Each lookup first stores its id here, so when a view is missing the error below names
        // the id that failed, not an earlier one.
        int id;
        AppCompatImageView imageView = (AppCompatImageView) AppUtils.findDescendantById(id = R.id.k_, view);
        if (imageView != null) {
            LinearLayout layout = (LinearLayout) AppUtils.findDescendantById(id = R.id.l5, view);
            if (layout != null) {
                CardView cardView = (CardView) AppUtils.findDescendantById(id = R.id.l7, view);
                if (cardView != null) {
                    RecyclerView recyclerView = (RecyclerView) AppUtils.findDescendantById(id = R.id.pm, view);
                    if (recyclerView != null) {
                        // The text view is not passed to FeedBinding but must still exist, or
                        // inflation fails.
                        AppCompatTextView textView = (AppCompatTextView) AppUtils.findDescendantById(id = R.id.um, view);
                        if (textView != null) {
                            return new FeedBinding((ConstraintLayout) view, imageView, layout, cardView, recyclerView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message is a decoded prefix followed by the full resource name of the missing view.
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        // A new adapter is made each time views are created; it is attached before the item
        // animator is changed.
        adapter = new ItemAdapter();
        ((FeedBinding) binding).recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) ((FeedBinding) binding).recyclerView.getItemAnimator()).g = false;
    }

    @Override
    public final void initListeners() {
        MainViewModel mainViewModel = (MainViewModel) parentViewModel;
        // The list drives both the empty view and the adapter contents; status strings from
        // TabViewModel become the main title; selectedItem changes refresh a single row.
        mainViewModel.downloadList.observe(this, new ListObserver(0, this));
        ((TabViewModel) viewModel).statusLiveData.observe(this, new TabObserver(0, this));
        mainViewModel.selectedItem.observe(this, new CountObserver(this, 0));
    }

    @Override
    public final void initObservers() {
        ((FeedBinding) binding).leftButton.setOnClickListener(new NavClickListener(2, this));
        ((FeedBinding) binding).rightButton.setOnClickListener(new ClickHandler(1, this));
        // Needs the adapter created in initViews; calling this earlier would hit a null adapter.
        adapter.state = new g0_2(2, this);
    }


    /**
     * Sends a tracking event through TabViewModel with a decoded title.
     */
    @Override
    public final void initArguments() {
        ((TabViewModel) viewModel).requestDownload(AppUtils.decodeBase64Utf8(""));
    }

}
