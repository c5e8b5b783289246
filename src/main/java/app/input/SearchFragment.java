/*
 * Runs a browser-style search screen with two modes: a home view holding a search box and a
 * suggestion list, and a web view area whose toolbar has back, forward, share and address
 * controls. createBinding builds the typed binding that every other method reads through the
 * inherited binding field. initViews attaches a PageNavigator to the web container with a
 * SearchCallback, whose methods copy address, URL and title changes into the ListRenderer view
 * model and save them to historyItem. toggleSearchMode switches between the two modes and writes
 * the result to homeActive, a source of toolbarState that onResume and onPause also set. Back
 * presses go to backPressCallback, which tries web history first, then closing the page, then a
 * dialog on the home view.
 */
package app.input;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.about.ClickHandler;
import app.action.ActionClickListener;
import app.action.ButtonClickListener;
import app.action.ShareClickListener;
import app.action.NavigationClickListener;
import app.cardholder.AdDownloadDialog;
import app.data.tab.TabEntry;
import app.data.tab.TaskRunnable;
import app.databinding.ContentBinding;
import app.databinding.ControlsBinding;
import app.databinding.FragmentSearchBinding;
import app.databinding.IncludedItemBinding;
import app.databinding.SearchLayoutBinding;
import app.db.migrations.DownloadInfo;
import app.dialog.AdDialogFragment;
import app.dispatch.DownloadController;
import app.dispatch.DownloadEventRelay;
import app.download.DownloadManager2;
import app.event.EventType;
import app.events.ListenerRegistry;
import app.guide2.ActionBinder;
import app.guide2.ObserverDispatcher;
import app.guide2.ResultBinder;
import app.guide2.ValueBinder;
import app.io.IntentUtils;
import app.io.TaskExecutor;
import app.linkdialog.DialogButtonClickListener;
import app.listeners.MenuClickListener;
import app.media.analytics.EventBatcher;
import app.observe.DialogClickListener;
import app.observe.MixedEventObserver;
import app.observe.MultiActionClickListener;
import app.observe.NavigationObserver;
import app.observe.ViewUpdateObserver;
import app.result.ResultEvent;
import app.share.ShareTarget;
import app.source.EventDispatcher;
import app.source.PermissionRequestFragment;
import search.suggestions.SuggestionAdapter;
import search.suggestions.SuggestionRepository;
import app.tabs.TabViewModel;
import app.ui2.CountObserver;
import app.ui2.ListObserver;
import app.ui2.TabObserver;
import app.util.AppUtils;
import web.PageNavigator;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.main.MainActivity;
import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;
import com.mivinia.highspeed.park.ui.view.ed.DownEditTextView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

import main.MainViewModel;
import splash.ActivityEventObserver;

import svga.AnimationEntity;
import svga.AnimationParser;

/**
 * Fragment whose viewModel is always cast to ListRenderer and whose parentViewModel is always cast
 * to MainViewModel, so the two class hooks below must keep returning those types.
 */
public class SearchFragment extends PermissionRequestFragment {
    /**
     * Key under which initArguments looks up the serialized TabEntry.
     */
    public static final String ARG_SEARCH_KEY = AppUtils.decodeBase64Utf8("");

    /**
     * Null until initViews runs, which is why the back callback, onResume, onPause and onDestroy
     * all check it before use.
     */
    public PageNavigator searchController;
    /**
     * Taken from a ViewModelProvider owned by the parent fragment, so every fragment asking that
     * same owner for TabViewModel gets this same instance; only its tabs data is observed here.
     */
    public TabViewModel searchViewModel;
    /**
     * Comes from the arguments and may stay null; the SearchCallback methods change its url, title
     * and type only when it is non-null, then hand it to TaskExecutor with the tab database.
     */
    public TabEntry historyItem;

    /**
     * Optional; onPermissionGranted shows its ad after downloads start only when it has been set.
     */
    public AdDownloadDialog downloadDialog;

    /**
     * The ListRenderer class returned here must match every cast of viewModel in this fragment, or
     * those casts fail at run time.
     */
    @Override
    public final Class<ListRenderer> viewModelClass() {
        return ListRenderer.class;
    }

    /**
     * The casts of parentViewModel to MainViewModel in initListeners and onPermissionGranted
     * depend on this value.
     */
    @Override
    public final Class<MainViewModel> parentViewModelClass() {
        return MainViewModel.class;
    }

    // Switches between the home content and the web page container
    public static void toggleSearchMode(SearchFragment fragment, boolean home) {
        // Focus is cleared on both inputs before any views are hidden. With home true, the back,
        // forward, share, home and address views and the web container become GONE and the logo
        // shows; false does the reverse. homeActive gets the same flag, so observers of
        // toolbarState see the mode change.
        fragment.clearInputFocus();
        ((FragmentSearchBinding) fragment.binding).toolbar.homeImage.setVisibility(home ? View.GONE : View.VISIBLE);
        ((FragmentSearchBinding) fragment.binding).toolbar.addressBar.setVisibility(home ? View.GONE : View.VISIBLE);
        ((FragmentSearchBinding) fragment.binding).toolbar.backImage.setVisibility(home ? View.GONE : View.VISIBLE);
        ((FragmentSearchBinding) fragment.binding).toolbar.forwardImage.setVisibility(home ? View.GONE : View.VISIBLE);
        ((FragmentSearchBinding) fragment.binding).toolbar.shareImage.setVisibility(home ? View.GONE : View.VISIBLE);
        ((FragmentSearchBinding) fragment.binding).toolbar.logoImage.setVisibility(home ? View.VISIBLE : View.GONE);
        ((FragmentSearchBinding) fragment.binding).webLayout.webContainer.setVisibility(home ? View.GONE : View.VISIBLE);
        ((ListRenderer) fragment.viewModel).homeActive.setValue(home);
    }

    /**
     * With animate true the view is activated and the animation is parsed asynchronously, so the
     * video item is set only later, inside onComplete. With false, e(true) is called on the view,
     * it is deactivated and a static drawable replaces whatever it showed.
     */
    public final void loadVideoBackground(boolean animate) {
        if (animate) {
            ((SVGAImageView) ((FragmentSearchBinding) binding).webLayout.backgroundAnimation).setActivated(true);
            AnimationParser.Companion.getClass();
            AnimationParser.shared.parse(AppUtils.decodeBase64Utf8(""), new AnimationParser.ParseCallback() {
                @Override
                public final void onComplete(AnimationEntity entity) {
                    ((SVGAImageView) ((FragmentSearchBinding) SearchFragment.this.binding).webLayout.backgroundAnimation).setVideoItem(entity);
                    ((SVGAImageView) ((FragmentSearchBinding) SearchFragment.this.binding).webLayout.backgroundAnimation).d();
                }

                // A failed parse is ignored, so the view stays activated and keeps whatever it
                // showed before.
                @Override
                public final void onError() {
                }
            }, null);

        } else {
            ((SVGAImageView) ((FragmentSearchBinding) binding).webLayout.backgroundAnimation).e(true);
            ((SVGAImageView) ((FragmentSearchBinding) binding).webLayout.backgroundAnimation).setActivated(false);
            ((SVGAImageView) ((FragmentSearchBinding) binding).webLayout.backgroundAnimation).setImageResource(R.drawable.ik);
        }


    }


    /**
     * Built with enabled true, but onResume turns it on and onPause turns it off, so it handles
     * back presses only while the fragment is resumed.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            // Posting 2 to webAction hands the back step to whatever observes webAction (the
            // EventDispatcher added in initListeners) rather than calling the navigator directly.
            if (searchController != null && searchController.canGoBack()) {
                ((ListRenderer) viewModel).webAction.setValue(2);
            } else {
                // A GONE web container means toggleSearchMode last chose home mode, so back shows
                // an AdDialogFragment with an ActionBinder presenter; otherwise the open page is
                // closed through closePage.
                if (View.GONE == ((FragmentSearchBinding) binding).webLayout.webContainer.getVisibility()) {
                    FragmentActivity activity = (MainActivity) requireActivity();
                    AdDialogFragment smartActionHandler = new AdDialogFragment();
                    smartActionHandler.presenter = new ActionBinder(activity);
                    smartActionHandler.show(activity.getSupportFragmentManager(), "");
                } else ((ListRenderer) viewModel).closePage();
            }
        }
    };

    /**
     * With hasFocus true, hides the toolbar plus the icon, input frame and control row of the home
     * content; false makes all four visible again.
     */
    public final void updateEmptyState(boolean hasFocus) {
        ((FragmentSearchBinding) binding).toolbar.toolbarRoot.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        ((FragmentSearchBinding) binding).content.iconImage.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        ((FragmentSearchBinding) binding).content.inputFrame.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        ((FragmentSearchBinding) binding).content.controls.rootLayout.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
    }


    /**
     * Passed to PageNavigator.attach in initViews. Each override writes its arguments into the
     * ListRenderer model, the binding or historyItem.
     */
    public final class SearchCallback extends android.support.v4.media.a_2 {
        @Override
        public final void r(String value) {
            ((ListRenderer) SearchFragment.this.viewModel).selection = value;
        }

        @Override
        public final void q(String first, String second) {
            ((ListRenderer) SearchFragment.this.viewModel).reportPage(first, second);
        }

        /**
         * The same text goes to the address field, to addressText and to sortOrder, so anything
         * observing sortOrder sees every address update; of the two flags, only forwardEnabled is
         * applied to a view.
         */
        @Override
        public final void o(String text, boolean backEnabled, boolean forwardEnabled) {
            ((FragmentSearchBinding) SearchFragment.this.binding).toolbar.addressInput.setText(text);
            ((ListRenderer) SearchFragment.this.viewModel).addressText = text;
            ((ListRenderer) SearchFragment.this.viewModel).sortOrder.setValue(text);
            ((FragmentSearchBinding) SearchFragment.this.binding).toolbar.forwardImage.setEnabled(forwardEnabled);
        }

        @Override
        public final void p(String url) {
            // Sets the URL on historyItem and saves it only when historyItem exists; pageUrl in
            // the model is updated in either case.
            SearchFragment fragment = SearchFragment.this;
            ListRenderer model = (ListRenderer) fragment.viewModel;
            TabEntry entry = fragment.historyItem;
            model.getClass();
            if (entry != null) {
                entry.url = url;
                int version = TabDatabase.DEFAULT_INDEX;
                TabDatabase database = TabDatabase.InstanceHolder.INSTANCE;
                database.getClass();
                // The updated entry and the database singleton are passed to a TaskRunnable and
                // handed to the shared TaskExecutor instead of being saved here.
                TaskExecutor.Holder.instance.execute(new TaskRunnable(database, 0, entry));
            }
            ((ListRenderer) SearchFragment.this.viewModel).pageUrl = url;
        }

        @Override
        public final void n(String title) {
            // The entry type is derived from the title through ShareTarget, so a title change also
            // changes the saved type.
            SearchFragment fragment = SearchFragment.this;
            ListRenderer model = (ListRenderer) fragment.viewModel;
            TabEntry entry = fragment.historyItem;
            model.getClass();
            if (entry != null) {
                entry.title = title;
                entry.type = new ShareTarget(title).getType();
                int version = TabDatabase.DEFAULT_INDEX;
                TabDatabase database = TabDatabase.InstanceHolder.INSTANCE;
                database.getClass();
                TaskExecutor.Holder.instance.execute(new TaskRunnable(database, 0, entry));
            }
            // Switches the background animation off and shows the static image, then
            // notifyTabChanged tells the model the tab data changed.
            SearchFragment.this.loadVideoBackground(false);
            ((ListRenderer) SearchFragment.this.viewModel).notifyTabChanged();
        }

        @Override
        public final void m() {
            // An empty results list is posted first, so the ValueBinder observing detector.results
            // gets an empty list even when no manager exists.
            ListRenderer model = (ListRenderer) SearchFragment.this.viewModel;
            model.detector.results.setValue(Collections.emptyList());

            // Marks the batcher as cancelled and stops its pending timer task
            DownloadManager2 manager = model.detector.manager;
            if (manager != null) {
                EventBatcher batcher = manager.queue;
                // The cancelled flag is set before the timer task is stopped, and pendingTask may
                // be null when nothing was scheduled.
                batcher.cancelled.set(true);
                TimerTask task = batcher.pendingTask;
                if (task != null) {
                    task.cancel();
                }
            }
        }

        @Override
        public final void l() {
            // Leaves home mode, showing the web container and its toolbar controls.
            SearchFragment.toggleSearchMode(SearchFragment.this, false);
        }

        @Override
        public final void k() {
            // Enters home mode, then resets the entry title to the decoded string and saves it the
            // same way as n, so the saved tab matches the home state.
            SearchFragment.toggleSearchMode(SearchFragment.this, true);
            SearchFragment fragment = SearchFragment.this;
            ListRenderer model = (ListRenderer) fragment.viewModel;
            TabEntry entry = fragment.historyItem;
            String title = AppUtils.decodeBase64Utf8("");
            model.getClass();
            if (entry != null) {
                entry.title = title;
                entry.type = new ShareTarget(title).getType();
                int version = TabDatabase.DEFAULT_INDEX;
                TabDatabase database = TabDatabase.InstanceHolder.INSTANCE;
                database.getClass();
                TaskExecutor.Holder.instance.execute(new TaskRunnable(database, 0, entry));
            }
            ((ListRenderer) SearchFragment.this.viewModel).notifyTabChanged();
            ((ListRenderer) SearchFragment.this.viewModel).sortOrder.setValue("");
        }
    }

    /**
     * The result is cast to ResultEvent before the base class sees it. Type 0 starts downloads for
     * its items through the DownloadController singleton, shows the ad only if downloadDialog is
     * set and then refreshes the parent's downloads. Type 1 starts the play intent built for its
     * single item, and any other type gets only the base handling.
     */
    @Override
    public final void onPermissionGranted(Object result) {
        ResultEvent data = (ResultEvent) result;
        super.onPermissionGranted(data);
        int type = data.type;
        if (type == 0) {
            ListRenderer viewModel = (ListRenderer) this.viewModel;
            List<DownloadInfo> infos = data.items;
            viewModel.getClass();
            DownloadController controller = DownloadController.Holder.INSTANCE;
            controller.startDownloads(infos);
            if (downloadDialog != null) {
                downloadDialog.showAd(requireActivity());
            }
            ((MainViewModel) parentViewModel).refreshDownloads();
        } else if (1 == type) {
            startActivity(IntentUtils.createPlayIntent(data.item, EventType.C.name()));
        }
    }

    /**
     * Order matters: the navigator must be attached to the web container and stored in
     * searchController before the back callback can ask it canGoBack. The callback is registered
     * with this fragment as its lifecycle owner, and the background starts in its static form.
     */
    @Override
    public final void initViews() {
        super.initViews();
        searchViewModel = new ViewModelProvider(requireParentFragment()).get(TabViewModel.class);
        PageNavigator searchController = new PageNavigator();
        searchController.attach(this, ((FragmentSearchBinding) binding).webLayout.webContainer, new SearchCallback());
        this.searchController = searchController;
        requireActivity().z.addCallback(this, backPressCallback);
        loadVideoBackground(false);
    }

    /**
     * Re-enables back handling and resumes the WebView only when the navigator already holds
     * content. homeActive is recomputed from the container visibility, since onPause forced it to
     * false.
     */
    @Override
    public final void onResume() {
        super.onResume();
        backPressCallback.setEnabled(true);
        if (searchController != null && searchController.content != null) {
            searchController.content.webView.onResume();
        }

        ((ListRenderer) viewModel).homeActive.setValue(View.GONE == ((FragmentSearchBinding) binding).webLayout.webContainer.getVisibility());
    }

    /**
     * Back handling is turned off so presses reach other handlers while paused, the WebView is
     * paused when present, and homeActive is forced to false.
     */
    @Override
    public final void onPause() {
        V = true;
        backPressCallback.setEnabled(false);
        if (searchController != null && searchController.content != null) {
            searchController.content.webView.onPause();
        }
        ((ListRenderer) viewModel).homeActive.setValue(Boolean.FALSE);
    }

    /**
     * Removes this fragment from the listener registry so the registry keeps no reference to it,
     * then destroys the navigator if initViews created one.
     */
    @Override
    public final void onDestroy() {
        V = true;
        ListenerRegistry.Holder.INSTANCE.listeners.remove(this);
        if (searchController != null) {
            searchController.destroy();
        }
    }

    /**
     * Reads historyItem from the bundle x when x exists; setTab is called even when the entry is
     * still null.
     */
    @Override
    public final void initArguments() {
        if (x != null) {
            // API 33 and later use the typed getSerializable overload, while older versions fall
            // back to the untyped one and rely on the cast.
            historyItem = (TabEntry) (Build.VERSION.SDK_INT >= 33
                    ? x.getSerializable(ARG_SEARCH_KEY, TabEntry.class)
                    : x.getSerializable(ARG_SEARCH_KEY));
        }
        ((ListRenderer) viewModel).setTab(historyItem);
        // The adapter is not attached to any list view. Each of its rows is built once through
        // getView with no recycled view and added straight into listLayout, so a suggestion list
        // of n items adds n child views.
        SuggestionAdapter suggestions = new SuggestionAdapter(requireContext(), SuggestionRepository.getInstance().getItems());
        // Row events from the adapter are passed through a DownloadEventRelay bound to this
        // fragment.
        suggestions.setCallback(new DownloadEventRelay(SearchFragment.this));
        LinearLayout listLayout = ((FragmentSearchBinding) binding).content.listLayout;
        for (int i = 0; i < suggestions.getCount(); i++) {
            listLayout.addView(suggestions.getView(i, null, listLayout));
        }
    }

    /**
     * Every observer uses this fragment as lifecycle owner, so each is removed when the fragment
     * is destroyed. The two sources of toolbarState are removed before being added again, which
     * replaces any observer an earlier call left on the same source instead of registering a
     * second one.
     */
    @Override
    public final void initListeners() {
        ((ListRenderer) viewModel).toolbarState.observe(this, new ViewUpdateObserver(3, this));
        ((ListRenderer) viewModel).toolbarState.removeSource(((MainViewModel) parentViewModel).primaryFlag);
        ((ListRenderer) viewModel).toolbarState.removeSource(((ListRenderer) viewModel).homeActive);
        ((ListRenderer) viewModel).toolbarState.addSource(((MainViewModel) parentViewModel).primaryFlag, new MixedEventObserver(6, this));
        ((ListRenderer) viewModel).toolbarState.addSource(((ListRenderer) viewModel).homeActive, new NavigationObserver(6, this));
        ((ListRenderer) viewModel).messageRes.observe(this, new ResultBinder(4, this));
        ((ListRenderer) viewModel).webAction.observe(this, new EventDispatcher(5, this));
        ((ListRenderer) viewModel).detector.results.observe(this, new ValueBinder(5, this));
        ((ListRenderer) viewModel).statusEvent.observe(this, new ObserverDispatcher(5, this));
        ((MainViewModel) parentViewModel).downloadList.observe(this, new ListObserver(2, this));
        ((MainViewModel) parentViewModel).recentList.observe(this, new TabObserver(2, this));
        // Observes the tab list of the view model shared with the parent fragment, so changes made
        // there reach this fragment too.
        searchViewModel.tabs.observe(this, new CountObserver(this, 1));
        ((ListRenderer) viewModel).activityEvent.observe(this, new ActivityEventObserver(1, this));
    }

    /**
     * Clears focus on both the home search field and the toolbar address field, since either may
     * hold it.
     */
    public final void clearInputFocus() {
        ((FragmentSearchBinding) binding).content.searchInput.clearFocus();
        ((FragmentSearchBinding) binding).toolbar.addressInput.clearFocus();
    }

    // Binds the layout; a missing view throws with the name of its id
    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container; the caller gets the root through the returned
        // binding.
        View view = inflater.inflate(R.layout.c8, container, false);
        // missingId, and likewise contentMissingId, toolbarMissingId and controlsMissingId, is set
        // to a view's id before that view is looked up, so whichever lookup returns null leaves
        // its own id behind for the exception message.
        int missingId = R.id.l9;
        View contentRoot = AppUtils.findChildViewById(R.id.l9, view);
        // A break out of this block skips the content-level throw and lands at the final throw,
        // which reports missingId against the root view.
        missingView: {
            if (contentRoot != null) {
                int contentMissingId = R.id.e5;
                // A break out of this block lands at the content-level throw. For example, if the
                // search input is absent, contentMissingId still holds that id, every nested if is
                // skipped, and that throw names the search input's resource.
                missingContentView: {
                    // This child must exist for the binding to be built, but only its presence is
                    // checked and it is not stored.
                    if ((LinearLayout) AppUtils.findChildViewById(R.id.e5, contentRoot) != null) {
                        contentMissingId = R.id.g5;
                        DownEditTextView searchInput = (DownEditTextView) AppUtils.findChildViewById(R.id.g5, contentRoot);
                        if (searchInput != null) {
                            contentMissingId = R.id.i_;
                            FrameLayout inputFrame = (FrameLayout) AppUtils.findChildViewById(R.id.i_, contentRoot);
                            if (inputFrame != null) {
                                contentMissingId = R.id.ie;
                                LinearLayout actionLayout = (LinearLayout) AppUtils.findChildViewById(R.id.ie, contentRoot);
                                if (actionLayout != null) {
                                    contentMissingId = R.id.jj;
                                    AppCompatImageView clearImage = (AppCompatImageView) AppUtils.findChildViewById(R.id.jj, contentRoot);
                                    if (clearImage != null) {
                                        contentMissingId = R.id.jz;
                                        AppCompatImageView submitImage = (AppCompatImageView) AppUtils.findChildViewById(R.id.jz, contentRoot);
                                        if (submitImage != null) {
                                            contentMissingId = R.id.k8;
                                            AppCompatImageView iconImage = (AppCompatImageView) AppUtils.findChildViewById(R.id.k8, contentRoot);
                                            if (iconImage != null) {
                                                contentMissingId = R.id.l4;
                                                LinearLayout listLayout = (LinearLayout) AppUtils.findChildViewById(R.id.l4, contentRoot);
                                                if (listLayout != null) {
                                                    contentMissingId = R.id.lc;
                                                    View controlsRoot = AppUtils.findChildViewById(R.id.lc, contentRoot);
                                                    if (controlsRoot != null) {
                                                        // The three control items use their own id variable,
                                                        // set in the else branches below, and a missing one
                                                        // throws with that id against controlsRoot's
                                                        // resources.
                                                        LinearLayout leftItem = (LinearLayout) AppUtils.findChildViewById(R.id.l6, controlsRoot);
                                                        int controlsMissingId;
                                                        if (leftItem != null) {
                                                            LinearLayout middleItem = (LinearLayout) AppUtils.findChildViewById(R.id.l8, controlsRoot);
                                                            if (middleItem != null) {
                                                                LinearLayout rightItem = (LinearLayout) AppUtils.findChildViewById(R.id.ld, controlsRoot);
                                                                if (rightItem != null) {
                                                                    // The controls binding is built before the last
                                                                    // content child is checked, so a missing view there
                                                                    // still makes the whole method throw.
                                                                    ControlsBinding controls = new ControlsBinding((ConstraintLayout) controlsRoot,
                                                                            leftItem, middleItem, rightItem);
                                                                    contentMissingId = R.id.rx;
                                                                    // Only presence is checked; this view is not passed
                                                                    // to ContentBinding.
                                                                    if ((SVGAImageView) AppUtils.findChildViewById(R.id.rx, contentRoot) != null) {
                                                                        ContentBinding content = new ContentBinding((NestedScrollView) contentRoot,
                                                                                searchInput, inputFrame, actionLayout, clearImage, submitImage,
                                                                                iconImage, listLayout, controls);
                                                                        // Looked up from the inflated root, not from the
                                                                        // content, so a missing toolbar sets missingId and
                                                                        // goes to the final throw.
                                                                        View toolbarRoot = AppUtils.findChildViewById(R.id.la, view);
                                                                        if (toolbarRoot != null) {
                                                                            int toolbarMissingId = R.id.cd;
                                                                            AppCompatImageView backImage = (AppCompatImageView) AppUtils.findChildViewById(R.id.cd, toolbarRoot);
                                                                            if (backImage != null) {
                                                                                toolbarMissingId = R.id.cm;
                                                                                AppCompatImageView forwardImage = (AppCompatImageView) AppUtils.findChildViewById(R.id.cm, toolbarRoot);
                                                                                if (forwardImage != null) {
                                                                                    toolbarMissingId = R.id.cq;
                                                                                    AppCompatImageView homeImage = (AppCompatImageView) AppUtils.findChildViewById(R.id.cq, toolbarRoot);
                                                                                    if (homeImage != null) {
                                                                                        toolbarMissingId = R.id.cy;
                                                                                        AppCompatImageView refreshImage = (AppCompatImageView) AppUtils.findChildViewById(R.id.cy, toolbarRoot);
                                                                                        if (refreshImage != null) {
                                                                                            toolbarMissingId = R.id.d0;
                                                                                            AppCompatImageView shareImage = (AppCompatImageView) AppUtils.findChildViewById(R.id.d0, toolbarRoot);
                                                                                            if (shareImage != null) {
                                                                                                toolbarMissingId = R.id.ds;
                                                                                                ConstraintLayout addressBar = (ConstraintLayout) AppUtils.findChildViewById(R.id.ds, toolbarRoot);
                                                                                                if (addressBar != null) {
                                                                                                    ConstraintLayout toolbarLayout = (ConstraintLayout) toolbarRoot;
                                                                                                    toolbarMissingId = R.id.g6;
                                                                                                    AppCompatEditText addressInput = (AppCompatEditText) AppUtils.findChildViewById(R.id.g6, toolbarRoot);
                                                                                                    if (addressInput != null) {
                                                                                                        toolbarMissingId = 2131362373;
                                                                                                        FrameLayout tabsButton = (FrameLayout) AppUtils.findChildViewById(2131362373, toolbarRoot);
                                                                                                        if (tabsButton != null) {
                                                                                                            toolbarMissingId = R.id.jd;
                                                                                                            AppCompatImageView logoImage = (AppCompatImageView) AppUtils.findChildViewById(R.id.jd, toolbarRoot);
                                                                                                            if (logoImage != null) {
                                                                                                                toolbarMissingId = R.id.ka;
                                                                                                                AppCompatImageView moreImage = (AppCompatImageView) AppUtils.findChildViewById(R.id.ka, toolbarRoot);
                                                                                                                if (moreImage != null) {
                                                                                                                    toolbarMissingId = R.id.uh;
                                                                                                                    AppCompatTextView titleText = (AppCompatTextView) AppUtils.findChildViewById(R.id.uh, toolbarRoot);
                                                                                                                    if (titleText != null) {
                                                                                                                        // toolbarLayout is passed twice, as the binding root
                                                                                                                        // and again as a separate field.
                                                                                                                        SearchLayoutBinding toolbar = new SearchLayoutBinding(toolbarLayout, backImage,
                                                                                                                                forwardImage, homeImage, refreshImage, shareImage, addressBar,
                                                                                                                                toolbarLayout, addressInput, tabsButton, logoImage, moreImage,
                                                                                                                                titleText);
                                                                                                                        // IncludedItemBinding.bind resolves the web layout's
                                                                                                                        // own children, and only after it returns does the
                                                                                                                        // method return the full binding.
                                                                                                                        View webLayoutRoot = AppUtils.findChildViewById(R.id.lb, view);
                                                                                                                        if (webLayoutRoot != null) {
                                                                                                                            IncludedItemBinding webLayout = IncludedItemBinding.bind(webLayoutRoot);
                                                                                                                            return new FragmentSearchBinding((ConstraintLayout) view, content, toolbar,
                                                                                                                                    webLayout);
                                                                                                                        }
                                                                                                                        // A missing web layout root sets missingId here and
                                                                                                                        // breaks to the final throw.
                                                                                                                        missingId = R.id.lb;
                                                                                                                        break missingView;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached only when a toolbar child is missing; the
                                                                            // message names the resource held in
                                                                            // toolbarMissingId.
                                                                            String resourceName = toolbarRoot.getResources().getResourceName(toolbarMissingId);
                                                                            throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
                                                                        }
                                                                        // A missing toolbar root sets missingId here and
                                                                        // breaks to the final throw.
                                                                        missingId = R.id.la;
                                                                        break missingView;
                                                                    }
                                                                    break missingContentView;
                                                                }
                                                                controlsMissingId = R.id.ld;
                                                            } else {
                                                                controlsMissingId = R.id.l8;
                                                            }
                                                        } else {
                                                            controlsMissingId = R.id.l6;
                                                        }
                                                        String resourceName = controlsRoot.getResources().getResourceName(controlsMissingId);
                                                        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached from the content break or when a content child lookup fails; the message
                // ends with the name of the resource held in contentMissingId.
                String resourceName = contentRoot.getResources().getResourceName(contentMissingId);
                throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
            }
        }
        // Any root-level failure ends here: no content root, no toolbar root or no web layout
        // root.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    /**
     * Attaches click, editor, text and focus listeners to the views built by createBinding. The
     * binding must exist first, and most listeners receive this fragment so they can act on it
     * later.
     */
    @Override
    public final void initObservers() {
        ((SVGAImageView) ((FragmentSearchBinding) binding).webLayout.backgroundAnimation).setOnClickListener(new app.ui.actions.ActionClickListener(4, this));
        ((FragmentSearchBinding) binding).toolbar.homeImage.setOnClickListener(new MultiActionClickListener(4, this));
        ((FragmentSearchBinding) binding).toolbar.refreshImage.setOnClickListener(new DialogClickListener(4, this));
        ((FragmentSearchBinding) binding).toolbar.backImage.setOnClickListener(new ActionClickListener(3, this));
        ((FragmentSearchBinding) binding).toolbar.forwardImage.setOnClickListener(new NavigationClickListener(3, this));
        ((FragmentSearchBinding) binding).toolbar.shareImage.setOnClickListener(new ShareClickListener(1, this));
        ((FragmentSearchBinding) binding).content.submitImage.setOnClickListener(new ButtonClickListener(2, this));
        ((FragmentSearchBinding) binding).content.clearImage.setOnClickListener(new DialogButtonClickListener(2, this));
        ((FragmentSearchBinding) binding).content.searchInput.setOnEditorActionListener(new SubmitEditorActionListener(SearchFragment.this));

        ((FragmentSearchBinding) binding).content.searchInput.setDownListener(new ActionBinder(this));
        ((FragmentSearchBinding) binding).content.searchInput.addTextChangedListener(new TextWatcher() {
            // Does nothing; only the final text after an edit matters here.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Does nothing for the same reason.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The clear icon is INVISIBLE rather than GONE when the text is empty, so it keeps its
            // layout space. Typing one character shows it, and deleting that character hides it
            // again.
            @Override
            public void afterTextChanged(Editable s) {
                ((FragmentSearchBinding) SearchFragment.this.binding).content.clearImage.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        ((FragmentSearchBinding) binding).toolbar.addressInput.setOnEditorActionListener(new SearchEditorActionListener(SearchFragment.this));
        ((FragmentSearchBinding) binding).content.searchInput.setOnFocusChangeListener(new FocusChangeListener(this));
        ((FragmentSearchBinding) binding).toolbar.addressInput.setOnFocusChangeListener(new ViewFocusListener(this));
        ((FragmentSearchBinding) binding).toolbar.moreImage.setOnClickListener(new MenuClickListener(2, this));
        ((FragmentSearchBinding) binding).toolbar.tabsButton.setOnClickListener(new ClickHandler(1, this));
        ((FragmentSearchBinding) binding).content.actionLayout.setOnClickListener(new com.anythink.basead.ui.d_2(2, this));
        ((FragmentSearchBinding) binding).content.controls.leftItem.setOnClickListener(new com.anythink.basead.ui.e_2(1, this));
        ((FragmentSearchBinding) binding).content.controls.middleItem.setOnClickListener(new app.observe.ClickHandler(3, this));
        ((FragmentSearchBinding) binding).content.controls.rightItem.setOnClickListener(new app.observe.NavigationClickListener(3, this));
    }


}
