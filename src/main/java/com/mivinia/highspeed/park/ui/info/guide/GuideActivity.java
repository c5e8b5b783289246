/*
 * Shows the onboarding guide as pages in a ViewPager2 filled by GuidePagerAdapter, and reports a
 * screen-view event when it opens and again when page index 3 is selected. initSettings copies the
 * file type and the open-main flag from the launching Intent into the view model and a field. The
 * view model's resolved type supplies an optional event parameter. When the flag is set, it also
 * records a tracking event and starts an ad load, and finishOnboarding then launches MainActivity
 * before closing. pageListener is registered in bindViewModel and removed again in onDestroy.
 */
package com.mivinia.highspeed.park.ui.info.guide;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ads2.AdManager;
import app.analytics3.AppContext;
import app.source.BaseActivity;
import app.databinding.ActivityGuideBinding;
import app.event.EventTracker;
import app.event.EventType;
import app.guide.FileTypeViewModel;
import guide.GuideAdCallback;
import app.guide.GuidePagerAdapter;
import app.io.IntentUtils;
import tracking.Action;
import app.observe.MixedEventObserver;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.main.MainActivity;

import java.util.LinkedHashMap;

public class GuideActivity extends BaseActivity {

    /**
     * Key of the boolean extra read in initSettings; when the extra is absent the value is false,
     * so the guide only closes itself.
     */
    public static final String EXTRA_OPEN_MAIN = AppUtils.decodeBase64Utf8("");

    public GuidePagerAdapter adapter;

    /**
     * Copied from the Intent once in initSettings; it controls both the ad preload and whether
     * finishOnboarding opens MainActivity.
     */
    public boolean openMainOnFinish;

    /**
     * Held in a field so the same instance that bindViewModel registers can later be removed in
     * onDestroy.
     */
    public final ViewPager2.OnPageChangeCallback pageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            // Page index 3 marks the end of the guide
            if (position == 3) {
                String eventName = AppUtils.decodeBase64Utf8("");
                Action action = Action.SCREEN_VIEW;
                // Sent with no parameter map, unlike the opening screen-view event in
                // initSettings.
                AppContext.forwardEvent(eventName, action, null, null, null);
            }
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewPager2 pager = ((ActivityGuideBinding) binding).pager;
        // Runs after the base teardown and detaches pageListener, so the pager no longer calls
        // into this activity.
        pager.u.a.remove(pageListener);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.a7, null, false);
        ViewPager2 pager = (ViewPager2) AppUtils.findChildViewById(R.id.v9, view);
        // A missing pager fails at once, and the message gets the view's resource name appended so
        // the error names the absent id.
        if (pager == null) {
            String resourceName = view.getResources().getResourceName(R.id.v9);
            throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
        }
        return new ActivityGuideBinding((ConstraintLayout) view, pager);
    }

    /**
     * Reads both extras before building the adapter; fileType is null when the launching Intent
     * carries no extra under IntentUtils.extraKey.
     */
    @Override
    public final void initSettings() {
        ((FileTypeViewModel) viewModel).fileType = getIntent().getStringExtra(IntentUtils.extraKey);
        openMainOnFinish = getIntent().getBooleanExtra(EXTRA_OPEN_MAIN, false);
        adapter = new GuidePagerAdapter(getSupportFragmentManager(), v);
        ((ActivityGuideBinding) binding).pager.setAdapter(adapter);
        FileTypeViewModel fileTypeViewModel = (FileTypeViewModel) viewModel;
        String eventName = AppUtils.decodeBase64Utf8("");
        Action action = Action.SCREEN_VIEW;
        EventType eventType = fileTypeViewModel.resolveType();
        LinkedHashMap map;
        // resolveType may return null, and then the event is forwarded with a null map instead of
        // an empty one.
        if (eventType == null) {
            map = null;
        } else {
            map = new LinkedHashMap<>();
            map.put(AppUtils.decodeBase64Utf8(""), eventType.value);
        }
        if (map == null) {
            AppContext.forwardEvent(eventName, action, null, null, null);
        } else {
            AppContext.forwardEvent(eventName, action, map, null, null);
        }
        // The ad is preloaded only on the path that ends in MainActivity.
        if (openMainOnFinish) {
            String placement = EventType.J.name();
            EventTracker.trackEvent(0, AppUtils.decodeBase64Utf8(""), placement);
            String adEventName = AppUtils.decodeBase64Utf8("");
            GuideAdCallback callback = new GuideAdCallback();
            AdManager.loadAd(this, adEventName, placement, callback);
        }
    }

    @Override
    public final void bindViewModel() {
        ((ActivityGuideBinding) binding).pager.registerOnPageChangeCallback(pageListener);
    }

    /**
     * With openMainOnFinish true, it starts MainActivity through an explicit Intent and then
     * finishes; otherwise it only finishes.
     */
    public final void finishOnboarding() {
        if (openMainOnFinish) {
            startActivity(new Intent().setClass(this, MainActivity.class));
        }
        finish();
    }

    /**
     * The empty body drops the back press, so back cannot dismiss the guide.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * The observer is bound to this activity's lifecycle through LiveData, so it stops receiving
     * values once the activity is destroyed.
     */
    @Override
    public final void loadContent() {
        ((FileTypeViewModel) viewModel).resultLiveData.observe(this, new MixedEventObserver(2, this));
    }

    @Override
    public final Class<FileTypeViewModel> viewModelClass() {
        // The base class builds its viewModel from this class, which is what makes every
        // FileTypeViewModel cast here valid.
        return FileTypeViewModel.class;
    }

    @Override
    public final void initListeners() {
    }
}
