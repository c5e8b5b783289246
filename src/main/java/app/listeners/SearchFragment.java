/*
 * Builds the search screen. createBinding inflates the layout and checks every required view. The
 * base fragment's hooks then attach the result adapter, register observers on the search and main
 * view models, and install input listeners. Typing toggles the search button and clear icon, and
 * the registered observers refresh or diff rows in resultAdapter. A granted permission resumes a
 * pending ResultEvent by starting downloads or posting an open intent.
 */
package app.listeners;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinia.highspeed.park.R;

import java.util.List;

import tracking.Action;
import app.adapter.ItemAdapter;
import app.analytics3.AppContext;
import app.cardholder.AdDownloadDialog;
import app.databinding.SearchBinding;
import app.db.migrations.DownloadInfo;
import app.dispatch.DownloadController;
import app.dispatch.DownloadEventRelay;
import app.event.EventType;
import app.io.IntentUtils;
import app.observe.MainViewModel;
import app.observe.MixedEventObserver;
import app.observe.VisibilityObserver;
import app.result.ResultEvent;
import app.source.PermissionRequestFragment;
import app.ui.screen.GuideFragment;
import app.util.AppUtils;

/**
 * Fragment responsible for displaying and interacting with search input UI.
 */
public class SearchFragment extends PermissionRequestFragment {

    /**
     * Default index value.
     */
    public static final int TAG_INDEX = 0;

    /**
     * Created in initViews and then used by the observers registered in initListeners,
     * ActionObserver kind 0 and DispatchObserver kind 0, to refresh or diff rows.
     */
    public ItemAdapter resultAdapter;
    /**
     * When this is null, the ad step after starting downloads is skipped.
     */
    public AdDownloadDialog sheet;
    public GuideFragment presenter;

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The root is inflated without attaching it, so the container is used only for layout
        // parameters.
        View root = inflater.inflate(R.layout.bv, container, false);
        // The id holds the resource currently being looked up, so if a lookup returns null the
        // exception below names that missing view.
        int id = R.id.cj;
        AppCompatButton button = (AppCompatButton) AppUtils.findDescendantById(R.id.cj, root);
        if (button != null) {
            id = R.id.e9;
            ConstraintLayout constraint = (ConstraintLayout) AppUtils.findDescendantById(R.id.e9, root);
            if (constraint != null) {
                id = R.id.g5;
                AppCompatEditText input = (AppCompatEditText) AppUtils.findDescendantById(R.id.g5, root);
                if (input != null) {
                    id = R.id.kd;
                    AppCompatImageView clear = (AppCompatImageView) AppUtils.findDescendantById(R.id.kd, root);
                    if (clear != null) {
                        id = R.id.pm;
                        RecyclerView list = (RecyclerView) AppUtils.findDescendantById(R.id.pm, root);
                        if (list != null) {
                            id = R.id.u9;
                            AppCompatTextView empty = (AppCompatTextView) AppUtils.findDescendantById(R.id.u9, root);
                            if (empty != null) {
                                return new SearchBinding((ConstraintLayout) root, button, input, clear, list, empty);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; the message ends with that view's resource
        // name.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(name));
    }

    @Override
    public final Class<SearchViewModel> viewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public final Class<MainViewModel> parentViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public final void initArguments() {
        ((SearchBinding) binding).button.setActivated(false);
        // The button was just deactivated, so it stays inactive until the text watcher sees input.
        // A RESULT_VIEWED action is forwarded with null extras every time arguments are
        // initialised.
        String source = AppUtils.decodeBase64Utf8("");
        Action event = Action.RESULT_VIEWED;
        AppContext.forwardEvent(source, event, null, null, null);
    }

    @Override
    public final void initViews() {
        super.initViews();
        // The adapter is built here rather than in a field initializer, so each call attaches a
        // new, empty adapter to the freshly bound list.
        resultAdapter = new ItemAdapter();
        ((SearchBinding) binding).resultsList.setAdapter(resultAdapter);
    }

    /**
     * Every observer uses this fragment as its lifecycle owner, so LiveData stops delivering to it
     * once the fragment is destroyed. Each observer pairs a numeric kind with this fragment as the
     * target it casts to.
     */
    @Override
    public final void initListeners() {

        ((MainViewModel) parentViewModel).message.observe(this, new MixedEventObserver(1, this));
        ((SearchViewModel) viewModel).resultsLiveData.observe(this, new app.observe.NavigationObserver(1, this));
        ((SearchViewModel) viewModel).countLiveData.observe(this, new VisibilityObserver(1, this));
        ((SearchViewModel) viewModel).intentLiveData.observe(this, new ObserverHandler(0, this));
        ((SearchViewModel) viewModel).selectionLiveData.observe(this, new ResultObserver(0, this));
        ((SearchViewModel) viewModel).eventLiveData.observe(this, new NavigationObserver(0, this));
        ((SearchViewModel) viewModel).selection.results.observe(this, new ListObserver(0, this));
        ((MainViewModel) parentViewModel).bookmarksLiveData.observe(this, new TextObserver(this, 0));
        ((MainViewModel) parentViewModel).downloadsLiveData.observe(this, new DispatchObserver(0, this));
        ((MainViewModel) parentViewModel).selectedItem.observe(this, new ActionObserver(0, this));
    }

    @Override
    public final void initObservers() {
        ((SearchBinding) binding).input.setOnFocusChangeListener(new KeyboardHideOnFocusListener(this));
        // Needs the adapter created in initViews; a call before initViews would throw a
        // NullPointerException on this assignment.
        resultAdapter.tracker = new DownloadEventRelay(this);
        ((SearchBinding) binding).button.setOnClickListener(new ActionClickListener(0, this));
        ((SearchBinding) binding).input.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The search button and clear icon are active exactly when the field is non-empty;
            // TextUtils.isEmpty treats null as empty.
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                ((SearchBinding) SearchFragment.this.binding).button.setActivated(!TextUtils.isEmpty(s));
                ((SearchBinding) SearchFragment.this.binding).clearIcon.setActivated(!TextUtils.isEmpty(s));
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        });
        ((SearchBinding) binding).clearIcon.setOnClickListener(new MenuClickListener(0, this));
    }

    /**
     * The event type picks what is resumed. Type 0 starts downloads for event.items and then shows
     * the sheet's ad when a sheet is held. Type 1 builds an intent for event.item tagged with the
     * DOWNLOAD_OPENED name and sets it on refreshEvent. Any other type does nothing beyond the
     * base call.
     */
    @Override
    public final void onPermissionGranted(Object data) {
        ResultEvent event = (ResultEvent) data;
        super.onPermissionGranted(event);
        int match = event.type;
        if (0 == match) {
            List<DownloadInfo> items = event.items;
            DownloadController.Holder.INSTANCE.startDownloads(items);
            if (sheet != null) {
                sheet.showAd(requireActivity());
            }
        } else if (1 == match) {
            DownloadInfo info = event.item;
            MainViewModel mainViewModel = (MainViewModel) parentViewModel;
            Intent intent = IntentUtils.createIntent(info, EventType.DOWNLOAD_OPENED.name());
            mainViewModel.refreshEvent.setValue(intent);
        }
    }

    /**
     * The results list and the empty text always share one visibility, both VISIBLE or both GONE.
     * DispatchObserver passes false for a null or empty list.
     */
    public final void setResultsVisible(boolean visible) {
        ((SearchBinding) binding).resultsList.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((SearchBinding) binding).emptyText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
