/*
 * Two-tab screen, a TabLayout over a ViewPager2, whose state flows through a FileListViewModel as
 * Envelope events. initSettings queues the tab titles, a cached count, the download entries and a
 * text value. bindViewModel wires three image buttons and a tab listener that posts a zero count
 * when the second tab is chosen. loadContent routes the view model's event stream to an observer
 * bound to this activity, and createBinding inflates the layout and fails fast if any expected
 * view is missing.
 */
package com.mivinia.highspeed.park.ui.whatsapp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import com.google.android.material.tabs.TabLayout;

import app.databinding.WhatsAppBinding;
import app.events2.Envelope;
import app.events2.UiEventType;
import app.io.MmkvStore;
import app.source.BaseActivity;
import app.source.EventDispatcher;
import app.ui.screen.ActionClickListener;
import app.ui.screen.SwitchClickListener;
import app.files.FileListViewModel;
import app.util.AppUtils;
import splash.ActivityEventObserver;

import java.util.ArrayList;
import java.util.List;

public class WhatsAppActivity extends BaseActivity {
    public static final int INITIAL_TAB = 0;

    public boolean paused = true;

    @Override
    public final void initSettings(){
        FileListViewModel fileListViewModel = (FileListViewModel) viewModel;
        // Resource ids rather than strings are sent, so whoever handles TAB_TITLES does the text
        // lookup.
        List<Integer> labelList = new ArrayList<>();
        labelList.add(R.string.mj);
        labelList.add(R.string.d9);
        fileListViewModel.addListener(new Envelope(UiEventType.TAB_TITLES,
                labelList));

        String key = AppUtils.decodeBase64Utf8("");
        // The cached value is cast to Integer and unboxed, so the store must hold a non-null
        // Integer under this key. That value becomes the payload of a COUNT event.
        int cacheIndex = (Integer) MmkvStore.get(INITIAL_TAB, key);
        fileListViewModel.addListener(new Envelope(UiEventType.COUNT,
                cacheIndex));

        ((FileListViewModel) viewModel).entries = DownloadInfoDatabase.InstanceHolder.instance.loadDownloads(6, true);

        ((FileListViewModel) viewModel).addListener(new Envelope(UiEventType.TEXT,
                AppUtils.decodeBase64Utf8("")));
    }

    @Override
    public final void onPause(){
        super.onPause();
        paused = true;
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void bindViewModel() {
        ((WhatsAppBinding) binding).thirdImage.setOnClickListener(new SwitchClickListener(3, this));
        ((WhatsAppBinding) binding).secondImage.setOnClickListener(new ActionClickListener(4, this));
        ((WhatsAppBinding) binding).firstImage.setOnClickListener(new app.ui.actions.ActionClickListener(5, this));
        ((WhatsAppBinding) binding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.position;
                // Tab positions are zero-based, so this fires for the second tab and posts a COUNT
                // of 0 after the cached count sent in initSettings.
                if (1 == pos){
                    ((FileListViewModel) viewModel).addListener(new Envelope(UiEventType.COUNT, 0));
                }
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
     * Observation is tied to this activity as lifecycle owner. Each event passes through an
     * EventDispatcher to an ActivityEventObserver holding this activity.
     */
    @Override
    public final void loadContent() {
        ((FileListViewModel) viewModel).listeners.observe(this,
                new EventDispatcher(0, new ActivityEventObserver(2, this)));

    }

    @Override
    public final Class<FileListViewModel> viewModelClass() {
        return FileListViewModel.class;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // The layout is inflated without a parent, and its root is later cast to ConstraintLayout
        // for the binding.
        View root = getLayoutInflater().inflate(R.layout.ae, null, false);
        // viewId tracks the view being looked up, for the error message if it is missing
        int viewId = R.id.cu;
        // Eleven views are checked in sequence. Five of them (R.id.cu, R.id.dw, R.id.k3, R.id.k9,
        // R.id.tx) are only tested for presence and not kept, yet a missing one still aborts the
        // binding.
        if ((AppCompatButton) AppUtils.findDescendantById(R.id.cu, root) != null) {
            viewId = R.id.dw;
            if ((ConstraintLayout) AppUtils.findDescendantById(R.id.dw, root) != null) {
                viewId = R.id.i_;
                LinearLayout linearLayout = (LinearLayout) AppUtils.findDescendantById(R.id.i_, root);
                if (linearLayout != null) {
                    viewId = R.id.je;
                    AppCompatImageView firstImage = (AppCompatImageView) AppUtils.findDescendantById(R.id.je,
                            root);
                    if (firstImage != null) {
                        viewId = R.id.k3;
                        if ((AppCompatImageView) AppUtils.findDescendantById(R.id.k3, root) != null) {
                            viewId = R.id.k5;
                            AppCompatImageView secondImage = (AppCompatImageView) AppUtils.findDescendantById(R.id.k5,
                                    root);
                            if (secondImage != null) {
                                viewId = R.id.k9;
                                if ((AppCompatImageView) AppUtils.findDescendantById(R.id.k9, root) != null) {
                                    viewId = R.id.kn;
                                    AppCompatImageView thirdImage = (AppCompatImageView) AppUtils.findDescendantById(R.id.kn,
                                            root);
                                    if (thirdImage != null) {
                                        viewId = R.id.rz;
                                        TabLayout tabLayout = (TabLayout) AppUtils.findDescendantById(R.id.rz,
                                                root);
                                        if (tabLayout != null) {
                                            viewId = R.id.tx;
                                            if ((AppCompatTextView) AppUtils.findDescendantById(R.id.tx,
                                                    root) != null) {
                                                viewId = R.id.v1;
                                                ViewPager2 viewPager = (ViewPager2) AppUtils.findDescendantById(R.id.v1,
                                                        root);
                                                if (viewPager != null) {
                                                    // The binding keeps the root plus six views: the
                                                    // linear layout, three images, the tab layout and
                                                    // the pager.
                                                    return new WhatsAppBinding((ConstraintLayout) root,
                                                            linearLayout, firstImage, secondImage,
                                                            thirdImage, tabLayout, viewPager);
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
        // Example: if every view up to the tab layout exists but R.id.tx does not, viewId is
        // R.id.tx here and its resource name ends the exception message.
        String mismatch = root.getResources().getResourceName(viewId);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(mismatch));
    }
}
