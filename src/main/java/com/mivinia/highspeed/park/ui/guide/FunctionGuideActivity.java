/*
 * Shows a guide pager whose pages come from a StatusPagerAdapter built for the launch intent's
 * type string. initSettings stores that type and a persisted blocked flag on the
 * GuideLauncherViewModel. It then tracks an event, loads an ad for the type label, and forwards
 * one extra event for two recognized types. loadContent observes the model's results.
 * bindViewModel adds a page listener, which onDestroy removes, and a back handler that swallows
 * back presses.
 */
package com.mivinia.highspeed.park.ui.guide;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import tracking.Action;

import ads2.AdManager;

import app.analytics3.AppContext;

import app.guide2.ObserverDispatcher;
import app.guide2.ValueBinder;

import com.mivinia.highspeed.park.R;

import app.databinding.GuideBinding;

import app.event.EventTracker;

import guide.GuideBaseAdapter;
import guide.GuideLauncherViewModel;

import app.io.MmkvStore;

import app.status.pager.StatusPagerAdapter;

import app.source.BaseActivity;

import app.util.AppUtils;

public class FunctionGuideActivity extends BaseActivity {


    public static final int DEFAULT_POSITION = 0;
    public StatusPagerAdapter adapter;


    @Override
    public final ViewBinding createBinding() {
        // If pager v9 is absent from layout a6, the thrown message ends with that id's resource
        // name.
        View view = getLayoutInflater().inflate(R.layout.a6, null, false);
        ViewPager2 pager = (ViewPager2) AppUtils.findChildViewById(R.id.v9, view);
        if (pager == null) {
            String resourceName = view.getResources().getResourceName(R.id.v9);
            throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
        }
        return new GuideBinding((ConstraintLayout) view, pager);
    }

    @Override
    public final void initSettings() {
        // The intent must carry this extra, since type is dereferenced by equals further down.
        final String type = getIntent().getStringExtra(AppUtils.decodeBase64Utf8(""));
        GuideLauncherViewModel model = (GuideLauncherViewModel) viewModel;
        model.type = type;
        // The flag is read under the normalized form of the type, with false passed as the
        // default.
        model.blocked = (Boolean) MmkvStore.get(Boolean.FALSE, GuideLauncherViewModel.normalizeType(type));
        adapter = new StatusPagerAdapter(getSupportFragmentManager(), getLifecycle(), type);
        ((GuideBinding) binding).pager.setAdapter(adapter);

        final String scenario = ((GuideLauncherViewModel) viewModel).getTypeLabel();
        EventTracker.trackEvent(0, AppUtils.decodeBase64Utf8(""), scenario);
        AdManager.loadAd(this, AppUtils.decodeBase64Utf8(""), scenario, new GuideBaseAdapter());

       // Any type other than the two matched below returns early, after the tracking and ad load
       // above have already run.
       String event;
        if (type.equals(AppUtils.decodeBase64Utf8(""))) {
            event = AppUtils.decodeBase64Utf8("");
        } else if (type.equals(AppUtils.decodeBase64Utf8(""))) {
            event = AppUtils.decodeBase64Utf8("");
        } else {
            return;
        }
        AppContext.forwardEvent(event, Action.DEFAULT,null,null,null);

    }

    @Override
    public final void loadContent() {
        ((GuideLauncherViewModel) viewModel).resultCode.observe(FunctionGuideActivity.this, new ValueBinder(1, this));
        ((GuideLauncherViewModel) viewModel).intentResult.observe(FunctionGuideActivity.this, new ObserverDispatcher(1, this));
    }

    @Override
    public final void bindViewModel() {
        ((GuideBinding) binding).pager.registerOnPageChangeCallback(pageChangeListener);
        // Passing this as lifecycle owner lets the dispatcher drop the callback when the activity
        // is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((GuideBinding) binding).pager.unregisterOnPageChangeCallback(pageChangeListener);
    }

    /**
     * Relies on initSettings having set adapter, and matches the adapter's item id 2 rather than
     * the page position.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {

            if (adapter.getItemId(position) == 2){
                AppContext.forwardEvent(AppUtils.decodeBase64Utf8(""), Action.DEFAULT,null,null,null);
            }
        }
    };

    @Override
    public final Class<GuideLauncherViewModel> viewModelClass() {
        return GuideLauncherViewModel.class;
    }

    @Override
    public final void initListeners() {}
}
