/*
 * Screen built on BaseActivity that uses MainViewModel and FacebookBinding, whose binding and
 * viewModel fields every hook below reads. createBinding inflates the layout and fails fast if a
 * required child view is missing. initSettings loads download and bookmark LiveData into the view
 * model, then records an event and requests an ad. initListeners pairs a ViewPager2 with the tab
 * layout through one list of titles. bindViewModel attaches the button and tab listeners, and
 * loadContent subscribes observers to six LiveData fields. onDestroy clears a collection on the
 * tab layout after the superclass teardown.
 */
package com.mivinia.highspeed.park.ui.facebook;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import ads2.AdManager;

import app.source.BaseActivity;

import app.databinding.FacebookBinding;

import app.event.EventTracker;
import app.event.EventType;

import app.observe.ActivityEventObserver;
import app.observe.ClickHandler;
import app.observe.DialogClickListener;
import app.observe.MainViewModel;
import app.observe.MixedEventObserver;
import app.observe.MultiActionClickListener;
import app.observe.MultiListener;
import app.observe.NavigationClickListener;
import app.observe.NavigationObserver;
import app.observe.AdLoadTask;
import app.observe.UiUpdateObserver;
import app.observe.ViewUpdateObserver;
import app.observe.VisibilityObserver;

import pager.ScreenPagerAdapter;

import app.util.AppUtils;

public class FacebookActivity extends BaseActivity {
    public static final int DEFAULT_TAB = 0;

    @Override
    public final Class<MainViewModel> viewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // The layout is inflated with no parent and not attached, so the returned root is used
        // directly as the binding root.
        View view = getLayoutInflater().inflate(R.layout.a5, null, false);
        // missingId always holds the id being looked up, so the first lookup that returns null
        // leaves its id here for the error message. For example, if R.id.rz is absent, the first
        // five lookups succeed and missingId is R.id.rz when the throw is reached.
        int missingId = R.id.i_;
        LinearLayout container = (LinearLayout) AppUtils.findChildViewById(R.id.i_, view);
        if (container != null) {
            missingId = R.id.je;
            AppCompatImageView buttonExit = (AppCompatImageView) AppUtils.findChildViewById(R.id.je, view);
            if (buttonExit != null) {
                missingId = R.id.jx;
                AppCompatImageView buttonDownload = (AppCompatImageView) AppUtils.findChildViewById(R.id.jx, view);
                if (buttonDownload != null) {
                    missingId = R.id.k5;
                    AppCompatImageView buttonDownloads = (AppCompatImageView) AppUtils.findChildViewById(R.id.k5, view);
                    if (buttonDownloads != null) {
                        missingId = R.id.k9;
                        AppCompatImageView buttonSettings = (AppCompatImageView) AppUtils.findChildViewById(R.id.k9, view);
                        if (buttonSettings != null) {
                            missingId = R.id.rz;
                            TabLayout tabLayout = (TabLayout) AppUtils.findChildViewById(R.id.rz, view);
                            if (tabLayout != null) {
                                missingId = R.id.v1;
                                ViewPager2 viewPager = (ViewPager2) AppUtils.findChildViewById(R.id.v1, view);
                                if (viewPager != null) {
                                    // Reached only when all six children were found. The cast
                                    // assumes the layout's root is a ConstraintLayout, and any
                                    // other root type throws ClassCastException.
                                    return new FacebookBinding((ConstraintLayout) view, container, buttonExit,
                                            buttonDownload, buttonDownloads, buttonSettings, tabLayout, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the missing id is appended to a decoded prefix, so the exception
        // names the exact view that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void initSettings() {
        MainViewModel model = (MainViewModel) viewModel;
        // One shared DownloadInfoDatabase instance supplies both lists.
        DownloadInfoDatabase database = DownloadInfoDatabase.InstanceHolder.instance;
        // The two calls differ only in the boolean. The false result goes to downloadsLiveData and
        // the true result to bookmarksLiveData, both with 0 as the first argument.
        model.downloadsLiveData = database.loadDownloads(0, false);
        model.bookmarksLiveData = database.loadDownloads(0, true);
        // The same decoded name is passed to the event tracker, the AdLoadTask callback and the ad
        // request.
        String eventName = AppUtils.decodeBase64Utf8("");
        String eventType = EventType.FACEBOOK.name();
        EventTracker.trackEvent(0, eventName, eventType);
        AdLoadTask callback = new AdLoadTask(this, eventName);
        AdManager.loadAd(this, eventName, eventType, callback);
    }

    @Override
    public final void initListeners() {
        // One tabTitles list backs both the pager adapter and the mediator's tab labels, so the
        // page count and the tab labels come from the same source.
        final ArrayList tabTitles = ((MainViewModel) viewModel).tabTitles;
        ((FacebookBinding) binding).viewPager.setAdapter(new ScreenPagerAdapter(this, tabTitles));
        FacebookBinding facebookBinding = (FacebookBinding) binding;
        // TabLayoutMediator.attach needs the pager to already have an adapter, so this must stay
        // after setAdapter above. Swapped, attach throws IllegalStateException.
        new com.google.android.material.tabs.TabLayoutMediator(facebookBinding.tabLayout, facebookBinding.viewPager,
                new MultiListener(tabTitles), 0).attach();
    }

    @Override
    public final void onRedirectTarget(String newUrl) {
        MainViewModel model = (MainViewModel) viewModel;
        // TextUtils.isEmpty is true for both null and "", so such a URL leaves message unchanged
        // and its observer is not triggered.
        if (!TextUtils.isEmpty(newUrl)) {
            model.message.setValue(newUrl);
        }
    }

    /**
     * Each button gets a different listener type, all built with 0 and this activity.
     */
    @Override
    public final void bindViewModel() {
        ((FacebookBinding) binding).buttonExit.setOnClickListener(new ClickHandler(0, this));
        ((FacebookBinding) binding).buttonDownloads.setOnClickListener(new NavigationClickListener(0, this));
        ((FacebookBinding) binding).buttonDownload.setOnClickListener(new MultiActionClickListener(0, this));
        ((FacebookBinding) binding).buttonSettings.setOnClickListener(new DialogClickListener(0, this));
        ((FacebookBinding) binding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected() {
            }

            // Only selection is forwarded, passing the tab's id with true to selectTab. The
            // unselect and reselect callbacks do nothing.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((MainViewModel) viewModel).selectTab(tab.id, true);
            }

            @Override
            public void onTabReselected() {
            }
        });
    }

    /**
     * Each of the six LiveData fields is observed with this activity as lifecycle owner, so the
     * observers get updates only while it is active and are removed when it is destroyed.
     */
    @Override
    public final void loadContent() {
        ((MainViewModel) viewModel).resultEvent.observe(this, new ActivityEventObserver(0, this));
        ((MainViewModel) viewModel).refreshEvent.observe(this, new UiUpdateObserver(0, this));
        ((MainViewModel) viewModel).tabTitleRes.observe(this, new ViewUpdateObserver(0, this));
        ((MainViewModel) viewModel).tabSelection.observe(this, new MixedEventObserver(0, this));
        ((MainViewModel) viewModel).isEnabled.observe(this, new VisibilityObserver(0, this));
        ((MainViewModel) viewModel).message.observe(this, new NavigationObserver(0, this));
    }

    @Override
    public final void onDestroy() {
        // The superclass teardown runs first, and then the tab layout's z0 collection is emptied.
        // The binding must therefore still be set after super.onDestroy returns.
        super.onDestroy();
        ((FacebookBinding) binding).tabLayout.z0.clear();
    }
}
