/*
 * Drives the search screen on top of PermissionRequestFragment: it inflates the layout into a
 * SearchBinding, sends a feed request while setting up views, records a view event, and wires the
 * text field, buttons and result adapter. Data reaches it from SearchViewModel and the parent
 * TaskListViewModel through the observers registered in initListeners, and ResultEvents end in
 * onPermissionGranted, which starts downloads for a list event or posts a play intent for a
 * single-item event. The init methods are overrides called by the base class; initObservers
 * dereferences resultAdapter, which only initViews assigns, so initViews must run first.
 */
package app.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.action.EventObserver;
import app.action.ResultObserver;
import app.action.TaskListViewModel;
import app.analytics3.AppContext;
import app.cardholder.AdDownloadDialog;
import app.databinding.SearchBinding;
import app.db.migrations.DownloadInfo;
import app.dispatch.DownloadController;
import tracking.Action;
import app.event.EventTracker;
import app.event.EventType;
import app.feed.network.ItemParser;
import app.feed.network.ParseTask;
import app.guide2.ResultBinder;
import app.io.CookieUtils;
import app.io.IntentUtils;
import app.listeners.DispatchObserver;
import app.listeners.TextObserver;
import app.network.RequestSender;
import resolver.UrlPatterns;
import app.result.ResultEvent;
import app.selection.SelectionCallback;
import app.source.EventDispatcher;
import app.source.PermissionRequestFragment;
import app.ui.screen.ActionClickListener;
import app.ui.screen.GuideFragment;
import app.ui.screen.SwitchClickListener;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import listadapter.ItemListAdapter;

public class SearchFragment extends PermissionRequestFragment {
    public static final int DEFAULT_STATE;
    /**
     * Optional download sheet; every use in this file and in CaseObserver checks it for null
     * first.
     */
    public AdDownloadDialog bottomSheet;
    /**
     * Assigned by CaseObserver when it shows the guide dialog.
     */
    public GuideFragment historyDialog;
    /**
     * Created in initViews; initObservers installs the selection callback on it.
     */
    public ItemListAdapter resultAdapter;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Registers every LiveData observer with this fragment as lifecycle owner, so LiveData
     * delivers only while the fragment is active and drops them when it is destroyed. Each
     * observer receives a kind that picks its branch, for example eventState uses ActionObserver
     * kind 0 and flagState uses CaseObserver kind 0.
     */
    @Override
    public final void initListeners() {
        ((TaskListViewModel) this.parentViewModel).messages.observe(this, new app.listeners.ListObserver(2, this));
        ((SearchViewModel) this.viewModel).pairState.observe(this, new TextObserver(this, 1));
        ((SearchViewModel) this.viewModel).intState.observe(this, new DispatchObserver(1, this));
        ((SearchViewModel) this.viewModel).intentState.observe(this, new app.listeners.ActionObserver(1, this));
        ((SearchViewModel) this.viewModel).flagState.observe(this, new CaseObserver(0, this));
        ((SearchViewModel) this.viewModel).eventState.observe(this, new ActionObserver(0, this));
        ((SearchViewModel) this.viewModel).selection.results.observe(this, new ResultObserver(1, this));
        ((TaskListViewModel) this.parentViewModel).completedTasks.observe(this, new EventObserver(1, this));
        ((TaskListViewModel) this.parentViewModel).activeTasks.observe(this, new ResultBinder(2, this));
        ((TaskListViewModel) this.parentViewModel).selectedTask.observe(this, new EventDispatcher(3, this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the parent; the binding returned below supplies the root
        // to the base class.
        View inflate = layoutInflater.inflate(R.layout.c1, viewGroup, false);
        // Views are checked one at a time and i always holds the id being checked, so when a
        // lookup returns null the exception below names exactly that view's resource.
        int i = R.id.cj;
        AppCompatButton appCompatButton = (AppCompatButton) AppUtils.findDescendantById(R.id.cj, inflate);
        if (appCompatButton != null) {
            i = R.id.e9;
            // This ConstraintLayout is only required to exist; it is not passed into the binding.
            if (((ConstraintLayout) AppUtils.findDescendantById(R.id.e9, inflate)) != null) {
                i = R.id.g5;
                AppCompatEditText appCompatEditText = (AppCompatEditText) AppUtils.findDescendantById(R.id.g5, inflate);
                if (appCompatEditText != null) {
                    i = R.id.kd;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) AppUtils.findDescendantById(R.id.kd, inflate);
                    if (appCompatImageView != null) {
                        i = R.id.pm;
                        RecyclerView recyclerView = (RecyclerView) AppUtils.findDescendantById(R.id.pm, inflate);
                        if (recyclerView != null) {
                            i = R.id.u9;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) AppUtils.findDescendantById(R.id.u9, inflate);
                            if (appCompatTextView != null) {
                                i = R.id.vg;
                                WebView webView = (WebView) AppUtils.findDescendantById(R.id.vg, inflate);
                                if (webView != null) {
                                    // All lookups succeeded: the root is cast to ConstraintLayout
                                    // and passed with the six child views.
                                    return new SearchBinding((ConstraintLayout) inflate, appCompatButton, appCompatEditText, appCompatImageView, recyclerView, appCompatTextView, webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the stored id into its resource
        // name for the message.
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        super.initViews();
        ItemListAdapter itemListAdapter = new ItemListAdapter();
        // Kept in a field because initObservers later installs the selection callback on it.
        this.resultAdapter = itemListAdapter;
        RecyclerView recyclerView = ((SearchBinding) this.binding).recyclerView;
        recyclerView.setAdapter(itemListAdapter);
        String tag = ItemParser.tagKey;
        ItemParser instance = ItemParser.Holder.INSTANCE;
        EmptyCallback emptyCallback = new EmptyCallback();
        instance.getClass();
        // A feed request is sent through the shared RequestSender, and its response goes to a
        // resolver.ParseTask wrapping the app ParseTask, whose callback is the member-less
        // EmptyCallback.
        UrlPatterns urlPatterns = new UrlPatterns();
        String decodeBase64Utf8 = AppUtils.decodeBase64Utf8("");
        ParseTask parseTask = new ParseTask(instance, emptyCallback);
        RequestSender instance2 = RequestSender.Holder.INSTANCE;
        HashMap requestHeaders = new HashMap();
        String decodeBase64Utf82 = AppUtils.decodeBase64Utf8("");
        String[] strArr = CookieUtils.domains;
        CookieUtils instance3 = CookieUtils.Holder.instance;
        String decodeBase64Utf83 = AppUtils.decodeBase64Utf8("");
        instance3.getClass();
        // The single request header's value is whatever CookieUtils.getCookie returns for its key,
        // so the request carries the stored cookie.
        requestHeaders.put(decodeBase64Utf82, CookieUtils.getCookie(decodeBase64Utf83));
        instance2.send(decodeBase64Utf8, requestHeaders, new resolver.ParseTask(urlPatterns, parseTask, decodeBase64Utf8));
    }

    @Override
    public final void initArguments() {
        ((SearchBinding) this.binding).imageView.setActivated(false);
        SearchViewModel searchViewModel = (SearchViewModel) this.viewModel;
        String decodeBase64Utf8 = AppUtils.decodeBase64Utf8("");
        searchViewModel.getClass();
        EventTracker eventTracker = EventTracker.INSTANCE;
        Action action = Action.VIEW;
        eventTracker.getClass();
        AppContext.INSTANCE.getClass();
        // Records a VIEW action through AppContext with no extra data, once for each call of this
        // method.
        AppContext.forwardEvent(decodeBase64Utf8, action, null, null, null);
    }

    @Override
    public final void initObservers() {
        ((SearchBinding) this.binding).editText.setOnFocusChangeListener(new SearchFocusListener(this));
        // Needs resultAdapter from initViews; if that has not run, this assignment throws
        // NullPointerException.
        this.resultAdapter.selectionState = new SelectionCallback(this);
        ((SearchBinding) this.binding).imageView.setOnClickListener(new SwitchClickListener(1, this));
        ((SearchBinding) this.binding).editText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                int i4 = SearchFragment.DEFAULT_STATE;
                ((SearchBinding) SearchFragment.this.binding).imageView.setActivated(!TextUtils.isEmpty(charSequence));
                ((SearchBinding) SearchFragment.this.binding).button.setActivated(!TextUtils.isEmpty(charSequence));
            }
        });
        ((SearchBinding) this.binding).button.setOnClickListener(new ActionClickListener(2, this));
    }

    @Override
    public final void onPermissionGranted(Object item) {
        ResultEvent resultEvent = (ResultEvent) item;
        // The base class handles the event first, before the type-specific work below.
        super.onPermissionGranted(resultEvent);
        // Type 0 carries a list to download and type 1 a single item to play, matching the events
        // SearchCallbacks builds; any other type gets only the base handling.
        int type = resultEvent.type;
        if (type == 0) {
            SearchViewModel searchViewModel = (SearchViewModel) this.viewModel;
            List<DownloadInfo> list = resultEvent.items;
            searchViewModel.getClass();
            File file = DownloadController.baseDir;
            // Downloads start through the shared DownloadController, and then the bottom sheet, if
            // any, shows an ad in the host activity.
            DownloadController.Holder.INSTANCE.startDownloads(list);
            AdDownloadDialog adDownloadDialog = this.bottomSheet;
            if (adDownloadDialog != null) {
                adDownloadDialog.showAd(requireActivity());
            }
        } else if (1 == type) {
            TaskListViewModel taskListViewModel = (TaskListViewModel) this.parentViewModel;
            DownloadInfo downloadInfo = resultEvent.item;
            EventType eventType = EventType.E;
            taskListViewModel.getClass();
            Intent createPlayIntent = IntentUtils.createPlayIntent(downloadInfo, eventType.name());
            // The intent is built with the event type's name and posted on the parent view model's
            // refreshSignal for that stream's observers to handle.
            taskListViewModel.refreshSignal.setValue(createPlayIntent);
        }
    }

    /**
     * Tells the base class which view model type backs viewModel; every SearchViewModel cast in
     * this class depends on it.
     */
    @Override
    public final Class<SearchViewModel> viewModelClass() {
        return SearchViewModel.class;
    }

    /**
     * Tells the base class which type backs parentViewModel, which the TaskListViewModel casts
     * here rely on.
     */
    @Override
    public final Class<TaskListViewModel> parentViewModelClass() {
        return TaskListViewModel.class;
    }

    /**
     * The list and the text view always receive the same visibility, VISIBLE when true and GONE
     * when false, so they appear and disappear together.
     */
    public final void setResultsVisible(boolean visible) {
        int visibility;
        ((SearchBinding) this.binding).recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppCompatTextView appCompatTextView = ((SearchBinding) this.binding).textView;
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        appCompatTextView.setVisibility(visibility);
    }
}
