/*
 * Shows download tasks in tabs, with a TabLayout linked to a ViewPager2. initSettings fills
 * TaskListViewModel with two download queries from DownloadInfoDatabase, records a tracking event
 * and starts an ad load. initListeners builds the pager adapter from the view model's tab titles
 * and attaches the tabs to the pager. bindViewModel wires four header buttons and tab selection to
 * handlers. loadContent observes six LiveData fields of the view model. Redirect targets reach the
 * view model's messages field, and from there the observer registered in loadContent.
 */
package com.mivinia.highspeed.park.ui.instagram;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.action.ActionClickListener;
import app.action.ActivityCallback;
import app.action.ButtonClickListener;
import app.action.EventObserver;
import app.action.NavigationClickListener;
import app.action.ResultObserver;
import app.action.ShareClickListener;
import app.action.TaskListViewModel;
import ads2.AdManager;
import app.source.BaseActivity;
import app.source.EventDispatcher;
import app.source.ResultDispatcher;
import app.guide2.ObserverDispatcher;
import app.guide2.ResultBinder;
import app.guide2.ValueBinder;
import app.databinding.ActivityInstagramBinding;
import app.event.EventTracker;
import app.event.EventType;
import app.tabs3.TabPagerAdapter;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class InstagramActivity extends BaseActivity {

    /**
     * It is assigned in the static initializer instead of at the declaration, so under Java rules
     * it is not a compile-time constant and is not inlined.
     */
    public static final int DEFAULT_TAB;

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final void onDestroy() {
        // The base teardown runs first, and then a collection held by tabLayout is emptied.
        super.onDestroy();
        ((ActivityInstagramBinding) binding).tabLayout.z0.clear();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.a8, null, false);
        // id tracks the view being looked up. Each successful lookup moves it on, so on failure it
        // holds the first missing view. Example: layout and actionButton are found but
        // navigationButton is not, so id stays R.id.k5 and the exception names that resource.
        int id = R.id.i_;
        LinearLayout layout = (LinearLayout) AppUtils.findChildViewById(R.id.i_, view);
        if (layout != null) {
            id = R.id.je;
            AppCompatImageView actionButton = (AppCompatImageView) AppUtils.findChildViewById(R.id.je, view);
            if (actionButton != null) {
                id = R.id.k5;
                AppCompatImageView navigationButton = (AppCompatImageView) AppUtils.findChildViewById(R.id.k5,
                        view);
                if (navigationButton != null) {
                    id = R.id.k7;
                    AppCompatImageView shareButton = (AppCompatImageView) AppUtils.findChildViewById(R.id.k7,
                            view);
                    if (shareButton != null) {
                        id = R.id.k9;
                        AppCompatImageView extraButton = (AppCompatImageView) AppUtils.findChildViewById(R.id.k9,
                                view);
                        if (extraButton != null) {
                            id = R.id.rz;
                            TabLayout tabLayout = (TabLayout) AppUtils.findChildViewById(R.id.rz, view);
                            if (tabLayout != null) {
                                id = R.id.v1;
                                ViewPager2 viewPager = (ViewPager2) AppUtils.findChildViewById(R.id.v1, view);
                                if (viewPager != null) {
                                    // This is reached only when all seven child views exist; the
                                    // root is cast to ConstraintLayout.
                                    return new ActivityInstagramBinding((ConstraintLayout) view, layout, actionButton,
                                            navigationButton, shareButton, extraButton, tabLayout, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void initSettings() {
        TaskListViewModel taskListViewModel = (TaskListViewModel) viewModel;
        DownloadInfoDatabase database = DownloadInfoDatabase.InstanceHolder.instance;
        // Both queries take the same first argument and differ only in the boolean; the results
        // fill activeTasks and completedTasks.
        taskListViewModel.activeTasks = database.getDownloads(1, false);
        taskListViewModel.completedTasks = database.getDownloads(1, true);
        // The same event name is used for the tracking call, the ActivityCallback and the ad load.
        String eventName = AppUtils.decodeBase64Utf8("");
        String placement = EventType.z.name();
        EventTracker.trackEvent(0, eventName, placement);
        ActivityCallback callback = new ActivityCallback(this, eventName);
        AdManager.loadAd(this, eventName, placement, callback);
    }

    @Override
    public final void initListeners() {
        // One tabTitles list feeds both the page adapter and the tab labeling, so the tab count
        // and the page count come from the same data.
        ArrayList tabTitles = ((TaskListViewModel) viewModel).tabTitles;
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, tabTitles);
        ((ActivityInstagramBinding) binding).viewPager.setAdapter(pagerAdapter);
        ActivityInstagramBinding instagramBinding = (ActivityInstagramBinding) binding;
        // attach comes after setAdapter because TabLayoutMediator needs the pager to have an
        // adapter when it attaches.
        new com.google.android.material.tabs.TabLayoutMediator(instagramBinding.tabLayout, instagramBinding.viewPager,
                new ResultDispatcher(tabTitles), 0).attach();
    }

    @Override
    public final void onRedirectTarget(String target) {
        TaskListViewModel taskListViewModel = (TaskListViewModel) viewModel;
        // TextUtils.isEmpty treats null and "" alike, so neither is posted. setValue delivers the
        // value right away to the messages observer and must be called on the main thread.
        if (!TextUtils.isEmpty(target)) {
            taskListViewModel.messages.setValue(target);
        }
    }

    /**
     * Each click listener receives a mode number and this activity, and the four buttons each get
     * a different listener class.
     */
    @Override
    public final void bindViewModel() {
        ((ActivityInstagramBinding) binding).actionButton.setOnClickListener(new ActionClickListener(0, this));
        ((ActivityInstagramBinding) binding).navigationButton.setOnClickListener(new NavigationClickListener(0, this));
        ((ActivityInstagramBinding) binding).shareButton.setOnClickListener(new ShareClickListener(0, this));
        ((ActivityInstagramBinding) binding).extraButton.setOnClickListener(new ButtonClickListener(0, this));
        ((ActivityInstagramBinding) binding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                BaseActivity activity = InstagramActivity.this;
                int defaultTab = InstagramActivity.DEFAULT_TAB;
                ((TaskListViewModel) activity.viewModel).selectTab(tab.id, true);
            }

            @Override
            public final void onTabUnselected() {
            }

            @Override
            public final void onTabReselected() {
            }
        });
    }

    /**
     * All six observers are bound to this activity's lifecycle and each gets a mode number and the
     * activity. A LiveData that already holds a value delivers it as soon as the activity is
     * started.
     */
    @Override
    public final void loadContent() {
        ((TaskListViewModel) viewModel).actionResult.observe(this, new ResultObserver(0, this));
        ((TaskListViewModel) viewModel).refreshSignal.observe(this, new EventObserver(0, this));
        ((TaskListViewModel) viewModel).emptyState.observe(this, new ObserverDispatcher(2, this));
        ((TaskListViewModel) viewModel).scrollPosition.observe(this, new EventDispatcher(2, this));
        ((TaskListViewModel) viewModel).tabIndex.observe(this, new ResultBinder(1, this));
        ((TaskListViewModel) viewModel).messages.observe(this, new ValueBinder(2, this));
    }

    @Override
    public final Class<TaskListViewModel> viewModelClass() {
        return TaskListViewModel.class;
    }

    @Override
    public final boolean isFacebookScreen() {
        // Overrides the base hook to answer true for this screen.
        return true;
    }
}
