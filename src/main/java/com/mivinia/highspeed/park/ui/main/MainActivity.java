/*
 * Runs the app's main screen: a ViewPager2 of tabs kept in step with a bottom navigation bar, plus
 * ads, a rating prompt and an exit dialog. The base-class hooks build the binding, set up the
 * pager and preload two ad placements, wire the navigation and page callbacks, and then attach
 * LiveData observers to the shared MainViewModel. Page changes push the selection back into the
 * navigation bar and into loadingFlag, while pause and resume toggle the view model's blocked
 * flag. Back presses go to any enabled dispatcher callback first, otherwise to an exit dialog
 * whose quit path finishes the activity after an interstitial.
 */
package com.mivinia.highspeed.park.ui.main;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.action.ResultObserver;
import ads2.AdManager;
import databinding.MainBinding;
import app.dialog.AdDialogFragment;
import app.event.EventTracker;
import app.event.EventType;
import app.guide2.ActionBinder;
import app.guide2.ObserverDispatcher;
import app.guide2.ValueBinder;
import app.io.IntentUtils;
import app.io.MmkvStore;
import app.listeners.DispatchObserver;
import main.MainPagerAdapter;
import main.MainSessionCallback;
import main.MainViewModel;
import navigation.TabSelectedListener;
import app.ui.dialog.RatingDialogFragment;
import app.search.ActionObserver;
import app.search.CaseObserver;
import app.source.BaseActivity;
import app.source.EventDispatcher;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends BaseActivity<MainBinding, MainViewModel> {

    public static final int INITIAL_TAB = 0;

    /**
     * Maps the page position straight to a menu index, so the pager and the menu must have the
     * same number of entries. For example, position 2 selects the third menu item, and any page
     * other than 0 sets loadingFlag to true. The callback is registered in bindViewModel and
     * removed in onDestroy.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            viewModel.loadingFlag.setValue(position != 0);
            binding.navigation.setSelectedItemId(binding.navigation.getMenu().getItem(position).getItemId());
        }
    };

    /**
     * Reuses the item's badge if one exists, otherwise creates it. A count of 3 shows "3", while a
     * count of 0 or less keeps the number but hides the badge.
     */
    public final void updateBadge(int itemId, int waitCount) {
        BadgeDrawable badge = binding.navigation.getOrCreateBadge(itemId);
        badge.setBackgroundColor(ContextCompat.getColor(this, R.color.bo));
        badge.setNumber(waitCount);
        badge.refreshLayout();
        badge.refreshPosition();
        badge.setVisible(waitCount > 0);
    }

    /**
     * Shows the main-screen ad inside adContainer. Once the callback reports a result, every
     * observer this activity owns on pending is removed. Failures are ignored.
     */
    public final void showAd() {
        AdManager.InstanceHolder.INSTANCE.showAd(this, binding.adContainer, AppUtils.decodeBase64Utf8(""), EventType.MAIN_SCREEN.name(), new android.support.v4.media.b_2() {
            @Override
            public final void b(boolean shown, boolean loaded) {
                viewModel.pending.removeObservers(MainActivity.this);
            }

            @Override
            public final void onAdShowFailed(int code, String message) {
            }
        });
    }

    public final void showDialogIfDue(boolean force) {
        // Missing keys fall back to false and 0. A zero timestamp is never today, so a first run
        // can show the dialog.
        boolean alreadyDone = (Boolean) MmkvStore.get(false, AppUtils.decodeBase64Utf8(""));
        long lastShownTime = (Long) MmkvStore.get(0L, AppUtils.decodeBase64Utf8(""));
        // Shown at most once a day unless forced
        if (force
                || !alreadyDone
                && !DateUtils.isToday(lastShownTime)) {
            RatingDialogFragment dialog = new RatingDialogFragment();
            // The callback gets the force flag so it can tell a requested prompt from an automatic
            // one.
            dialog.listener = new MainActivity$RatingCallback(this, force);
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public final void onBackPressed() {
        // Enabled callbacks, such as those from fragments, take precedence, and the exit dialog
        // appears only when none would handle the press.
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            AdDialogFragment dialog = new AdDialogFragment();
            dialog.presenter = new ActionBinder(this);
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in bindViewModel so the pager does not keep calling into a
        // destroyed activity.
        binding.pager.unregisterOnPageChangeCallback(this.pageChangeListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is false only between onResume and onPause. updatePromptState then runs against
        // the unblocked state.
        viewModel.blocked.setValue(Boolean.FALSE);
        viewModel.updatePromptState();
    }

    @Override
    public final void onPause() {
        super.onPause();
        viewModel.blocked.setValue(Boolean.TRUE);
    }

    @Override
    public final void loadContent() {
        // Each observer is tied to this activity's lifecycle, so all of them stop when it is
        // destroyed.
        viewModel.pending.observe(this, new EventDispatcher(4, this));
        // secondaryFlag is detached before it is attached again, so the same source is not added
        // twice when this method runs more than once.
        viewModel.pending.removeSource(this.viewModel.secondaryFlag);
        viewModel.pending.addSource(this.viewModel.secondaryFlag, new ValueBinder(3, this));
        viewModel.loadingFlag.observe(this, new ObserverDispatcher(3, this));
        viewModel.shouldPrompt.observe(this, new DispatchObserver(2, this));
        viewModel.messages.observe(this, new app.listeners.ActionObserver(2, this));
        viewModel.progress.observe(this, new CaseObserver(1, this));
        viewModel.count.observe(this, new ActionObserver(1, this));
        viewModel.tabPosition.observe(this, new ResultObserver(2, this));
    }

    // Always locks the screen to portrait, whatever is requested
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public final void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public final Class<MainViewModel> viewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public final MainBinding createBinding() {
        // viewId is advanced before each lookup, so the exception names the first view that is
        // missing. For example, if the navigation bar is found but R.id.i_ is absent, the message
        // carries that resource name.
        View inflated = getLayoutInflater().inflate(R.layout.aa, null, false);
        int viewId = R.id.c1;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) AppUtils.findChildViewById(R.id.c1, inflated);
        if (bottomNavigationView != null) {
            viewId = R.id.i_;
            LinearLayout linearLayout = (LinearLayout) AppUtils.findChildViewById(R.id.i_, inflated);
            if (linearLayout != null) {
                viewId = R.id.v_;
                ViewPager2 viewPager2 = (ViewPager2) AppUtils.findChildViewById(R.id.v_, inflated);
                if (viewPager2 != null) {
                    return new MainBinding((ConstraintLayout) inflated, bottomNavigationView, linearLayout, viewPager2);
                }
            }
        }
        String resourceName = inflated.getResources().getResourceName(viewId);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void initSettings() {
        // A value of -1 means the intent carried no tab, and handleMenuItem is then skipped.
        int tabId = getIntent().getIntExtra(IntentUtils.extraValue, -1);
        MainPagerAdapter adapter = new MainPagerAdapter(this);
        // Swiping is disabled, so pages change only through the navigation bar. The offscreen
        // limit of 1 keeps one neighbouring page alive.
        binding.pager.setUserInputEnabled(false);
        binding.pager.setOffscreenPageLimit(1);
        binding.pager.setAdapter(adapter);
        DownloadInfoDatabase database = DownloadInfoDatabase.InstanceHolder.instance;
        // Both task lists are queried before any tab is selected, so they are set when
        // handleMenuItem runs.
        viewModel.downloadList = database.queryTasks(-1, false);
        viewModel.recentList = database.queryTasks(-1, true);
        if (tabId != -1) {
            viewModel.handleMenuItem(tabId);
        }
        String firstPlacement = AppUtils.decodeBase64Utf8("");
        EventType type = EventType.MAIN_SCREEN;
        EventTracker tracker = EventTracker.INSTANCE;
        // Each placement is tracked and then preloaded with its own callback, which knows the
        // placement name.
        tracker.trackEvent(0, firstPlacement, type.name());
        AdManager adManager = AdManager.InstanceHolder.INSTANCE;
        adManager.loadAd(this, firstPlacement, type.name(), new MainSessionCallback(this, firstPlacement));
        String secondPlacement = AppUtils.decodeBase64Utf8("");
        String name = type.name();
        tracker.trackEvent(0, secondPlacement, name);
        adManager.loadAd(this, secondPlacement, name, new MainSessionCallback(this, secondPlacement));
    }

    // Quit from the exit dialog: its interstitial first when one is ready, then the app closes.
    public static void showAd(MainActivity activity) {
        // Both the closed and the failed callbacks finish the activity, so quitting does not
        // depend on the ad showing.
        AdManager.InstanceHolder.INSTANCE.showAd(activity, activity, AppUtils.decodeBase64Utf8(""), EventType.G.name(), new android.support.v4.media.b_2() {
            @Override
            public final void onAdClosed() {
                finishActivity(activity);
            }

            @Override
            public final void onAdShowFailed(int code, String message) {
                finishActivity(activity);
            }
        });
    }

    /**
     * Static entry point for the ad callbacks. It reaches the base finish through superFinish.
     */
    public static void finishActivity(MainActivity activity) {
        activity.superFinish();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void bindViewModel() {
        // A null tint list leaves the menu icons in their own colours.
        binding.navigation.setItemIconTintList(null);
        binding.navigation.setOnItemSelectedListener(new TabSelectedListener(this));
        binding.pager.registerOnPageChangeCallback(this.pageChangeListener);
    }

    private void superFinish() {
        super.finish();
    }
}
