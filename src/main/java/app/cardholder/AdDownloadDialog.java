/*
 * Bottom-anchored, non-cancelable dialog that shares a DownloadViewModel with its parent fragment,
 * logs analytics keyed by the model's state, and requests up to two ads through AdManager
 * depending on per-key cooldowns. initViews makes the ad requests, whose outcomes land in
 * loadingData and readyData, and feeds the model's selection results and loadingData into
 * mediator. Later, showAd displays the secondary-key ad unless the primary path failed. onConfirm
 * reports how long the dialog was open when mediator holds false. newInstance writes the arguments
 * that restoreArguments reads back.
 */
package app.cardholder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import tracking.Action;
import app.analytics3.AppContext;
import app.core.DelayedAction;
import app.databinding.AdDialogBinding;
import app.dialog2.FileSelectionPanel;
import app.dialog2.ItemListener;
import app.event.EventBuilder;
import app.event.EventTracker;
import app.event.EventType;
import app.guide2.ObserverDispatcher;
import app.media3.PlaybackCallback;
import app.media3.PlaybackConfig;
import app.model2.DownloadInfo;
import app.source.BaseDialogFragment;
import app.source.DownloadViewModel;
import app.ui.dialog.RatingClickListener;
import app.ui2.ListObserver;
import app.ui2.TabObserver;
import app.util.AppUtils;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ads2.AdManager;

import androidx.viewbinding.ViewBinding;
import android.view.Gravity;

public class AdDownloadDialog<T extends DownloadViewModel> extends BaseDialogFragment {
    /**
     * Bundle key for the view model class; newInstance writes it and restoreArguments reads it.
     */
    public static final String ARG_CLASS = AppUtils.decodeBase64Utf8("");
    public CardListener adHost;
    /**
     * Built in initViews from the model's state. Its enabled flag turns true when the primary
     * request fails, which stops showAd.
     */
    public PlaybackConfig adRequest;
    /**
     * May stay null; onDismiss and renameItem check both it and its adapter before touching items.
     */
    public FileSelectionPanel adapterHolder;
    public Class<T> modelClass;
    /**
     * Set when the ad layout is attached; formatElapsed measures from this moment.
     */
    public long startTime;
    public String url;
    public DownloadViewModel viewModel;
    /**
     * Set to false whenever the primary ad request is skipped or fails.
     */
    public final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    /**
     * Set to true when the alternate key is still cooling down, in which case no second request is
     * made.
     */
    public final MutableLiveData<Boolean> readyData = new MutableLiveData<>();
    /**
     * Merges the model's selection results and loadingData through observers added in initViews;
     * onConfirm reads its latest value.
     */
    public final MediatorLiveData<Boolean> mediator = new MediatorLiveData<>();

    @Override
    public final void restoreArguments(Bundle args) {
        this.url = args.getString(AppUtils.decodeBase64Utf8(""), "");
        // Unchecked cast. Without this entry modelClass stays null and initViews cannot fetch the
        // view model.
        this.modelClass = (Class<T>) args.getSerializable(ARG_CLASS);
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Each required view is looked up in turn while i holds the id being checked, so the
        // exception names the first one missing. For example, a missing check box leaves i at
        // R.id.kk. The third text view is only checked for presence and is not kept in the
        // binding.
        View view = inflater.inflate(R.layout.bh, container, false);
        int i = R.id.ia;
        FrameLayout frame = (FrameLayout) AppUtils.findDescendantById(R.id.ia, view);
        if (frame != null) {
            i = R.id.kk;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) AppUtils.findDescendantById(R.id.kk, view);
            if (checkBox != null) {
                i = R.id.um;
                if ((AppCompatTextView) AppUtils.findDescendantById(R.id.um, view) != null) {
                    return new AdDialogBinding((ConstraintLayout) view, frame, checkBox);
                }
            }
        }
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        // The view model is scoped to the parent fragment, so the dialog and its parent share one
        // instance of modelClass. requireParentFragment throws if there is no parent fragment.
        DownloadViewModel viewModel = new ViewModelProvider(requireParentFragment()).get(this.modelClass);
        this.viewModel = viewModel;
        this.adRequest = new PlaybackConfig(viewModel.state);
        ViewGroup container = ((AdDialogBinding) this.binding).adContainer;
        // Both the fragment flag and, if it already exists, the Dialog are made non-cancelable, so
        // back presses and outside touches do not close it.
        this.cancelable = false;
        Dialog dialog = this.T0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        if (this.x0 == null) {
            this.x0 = onGetLayoutInflater(null);
        }
        // The ad layout replaces whatever the container held. If inflation returns null, the
        // method ends with the exception at the bottom.
        View view = this.x0.inflate(R.layout.cz, container, false);
        if (view != null) {
            LinearLayout v = (LinearLayout) view;
            container.removeAllViews();
            container.addView(v);
            this.startTime = System.currentTimeMillis();
            EventBuilder event = null;
            // Ordinal 1 tags the event RUNNING and 2 tags it DONE; every other ordinal, including
            // 0, tags it IDLE. reportEvent uses the same mapping.
            switch (this.viewModel.state.ordinal()) {
                case 1:
                    EventTracker.INSTANCE.getClass();
                    event = new EventBuilder(AppUtils.decodeBase64Utf8(""));
                    event.putEnumValue(EventType.RUNNING);
                    break;
                case 2:
                    EventTracker.INSTANCE.getClass();
                    event = new EventBuilder(AppUtils.decodeBase64Utf8(""));
                    event.putEnumValue(EventType.DONE);
                    break;
                default:
                    EventTracker.INSTANCE.getClass();
                    event = new EventBuilder(AppUtils.decodeBase64Utf8(""));
                    event.putEnumValue(EventType.IDLE);
                    break;
            }
            EventTracker.sendEvent(event);
            PlaybackConfig adRequest = this.adRequest;
            FragmentActivity activity = requireActivity();
            // Wraps this dialog so ad callbacks can reach loadingData and readyData through
            // presenter.presenter.
            PresenterHolder presenter = new PresenterHolder(this);
            // The primary request runs only when the secondary key's cooldown has elapsed and
            // primaryKey has not hit its limit. On success the labeled break skips the loadingData
            // update. A skipped request, or any exception in the try, reaches that update, and an
            // exception also sets enabled.
            loadPrimary:
            {
                if (DownloaderApp.isCooldownElapsed(adRequest.secondaryKey)) {
                    try {
                        // Skips straight to the failure path below
                        if (adRequest.primaryKey.limitReached) {
                            throw new Exception();
                        }
                        // The remote-config value in seconds becomes the delay for the posted
                        // action; for example, 3 gives 3000 ms.
                        long delaySeconds = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong(AppUtils.decodeBase64Utf8(""));
                        adRequest.handler.postDelayed(new DelayedAction(4, presenter), TimeUnit.SECONDS.toMillis(delaySeconds));
                        String key = adRequest.secondaryKey;
                        // The key is stamped, tracked and loaded in the same order as the
                        // alternate request below, sharing presenter and adRequest.name.
                        DownloaderApp.markRequestTime(key, false);
                        EventTracker.trackEvent(0, key, adRequest.name);
                        AdManager.loadAd(activity, key, adRequest.name, new PlaybackCallback(adRequest, key, presenter));
                        break loadPrimary;
                    } catch (Exception e) {
                        adRequest.enabled = true;
                    }
                }
                presenter.presenter.loadingData.setValue(Boolean.FALSE);
            }
            // If the alternate key is still cooling down, readiness is reported at once instead of
            // loading a second ad.
            if (!DownloaderApp.isCooldownElapsed(adRequest.alternateKey)) {
                presenter.presenter.readyData.setValue(Boolean.TRUE);
            } else {
                String key = adRequest.alternateKey;
                DownloaderApp.markRequestTime(key, false);
                EventTracker.trackEvent(0, key, adRequest.name);
                AdManager.loadAd(activity, key, adRequest.name, new PlaybackCallback(adRequest, key, presenter));
            }
            // The dialog is the lifecycle owner. Sources are removed before being added because
            // MediatorLiveData.addSource throws when the same source is added again with a
            // different observer, as would happen on a second initViews.
            this.mediator.observe(this, new ObserverDispatcher(4, this));
            this.mediator.removeSource(this.viewModel.selection.results);
            this.mediator.removeSource(this.loadingData);
            this.mediator.addSource(this.viewModel.selection.results, new ListObserver(1, this));
            this.mediator.addSource(this.loadingData, new TabObserver(1, this));
            return;
        }
        throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final void initData() {
        getDialog().setOnShowListener(new DialogShowListener(this));
        ((AdDialogBinding) this.binding).checkBox.setOnClickListener(new RatingClickListener(this, 2));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal and resets completed to false on every adapter item. Items
        // must be DownloadInfo or the cast fails.
        if (this.adapterHolder != null && this.adapterHolder.adapter != null) {
            for (Object info : this.adapterHolder.adapter.items) {
                ((DownloadInfo) info).completed = false;
            }
        }
    }

    public final void onConfirm() {
        i0(false, false);
        // Only a mediator value of FALSE sends the report; null, before anything is emitted, or
        // TRUE skips it.
        if (Boolean.FALSE == this.mediator.getValue()) {
            reportEvent();
        }
    }

    /**
     * Forwards one DIALOG action whose LinkedHashMap carries, in insertion order, the state's
     * EventType value and then the elapsed-time bucket from formatElapsed.
     */
    public final void reportEvent() {
        EventTracker.INSTANCE.getClass();
        String eventName = AppUtils.decodeBase64Utf8("");
        Action action = Action.DIALOG;
        LinkedHashMap params = null;
        // The branches differ only in the EventType chosen, using the same ordinal mapping as
        // initViews.
        switch (this.viewModel.state.ordinal()) {
            case 1: {
                EventType type = EventType.RUNNING;
                if (type != null) {
                    params = new LinkedHashMap();
                    params.put(AppUtils.decodeBase64Utf8(""), type.value);
                }
                String key = AppUtils.decodeBase64Utf8("");
                String value = formatElapsed();
                if (params != null) {
                    params.put(key, value);
                } else {
                    params = new LinkedHashMap();
                    params.put(key, value);
                }
                EventTracker.INSTANCE.getClass();
                break;
            }
            case 2: {
                EventType type = EventType.DONE;
                if (type != null) {
                    params = new LinkedHashMap();
                    params.put(AppUtils.decodeBase64Utf8(""), type.value);
                }
                String key = AppUtils.decodeBase64Utf8("");
                String value = formatElapsed();
                if (params != null) {
                    params.put(key, value);
                } else {
                    params = new LinkedHashMap();
                    params.put(key, value);
                }
                EventTracker.INSTANCE.getClass();
                break;
            }
            default: {
                EventType type = EventType.IDLE;
                if (type != null) {
                    params = new LinkedHashMap();
                    params.put(AppUtils.decodeBase64Utf8(""), type.value);
                }
                String key = AppUtils.decodeBase64Utf8("");
                String value = formatElapsed();
                if (params != null) {
                    params.put(key, value);
                } else {
                    params = new LinkedHashMap();
                    params.put(key, value);
                }
                EventTracker.INSTANCE.getClass();
                break;
            }
        }
        if (params != null) {
            AppContext.INSTANCE.getClass();
            AppContext.forwardEvent(eventName, action, params, null, null);
            return;
        }
        AppContext.INSTANCE.getClass();
        AppContext.forwardEvent(eventName, action, null, null, null);
    }

    /**
     * Does nothing when initViews has not built adRequest, or when the primary path failed and set
     * enabled. The shown ad uses the secondary key that initViews loaded.
     */
    public final void showAd(FragmentActivity activity) {
        PlaybackConfig config = this.adRequest;
        if (config != null) {
            android.support.v4.media.b_2 callback = new android.support.v4.media.b_2() {
                @Override
                public final void b(boolean loaded, boolean success) {
                    // Usage is recorded on primaryKey whatever the two flags report.
                    AdDownloadDialog.this.adRequest.primaryKey.recordUsage(true);
                }
            };
            if (!config.enabled) {
                AdManager.InstanceHolder.INSTANCE.showAd(activity, activity, config.secondaryKey, config.name, callback);
            }
        }
    }

    /**
     * Scans items in order and renames the first one equal to target, then notifies the adapter
     * host. An earlier item that already has newName ends the scan without renaming anything.
     */
    public final void renameItem(DownloadInfo target, String newName) {
        if (this.adapterHolder != null && this.adapterHolder.adapter != null) {
            int pos = 0;
            for (int index = 0; index < this.adapterHolder.adapter.items.size(); index++) {
                DownloadInfo item = (DownloadInfo) this.adapterHolder.adapter.items.get(index);
                if (item.title.equals(newName)) {
                    break;
                }
                if (item.equals(target)) {
                    item.title = newName;
                    this.adapterHolder.adapter.host.onItemRenamed(item);
                    pos = index;
                    break;
                }
            }
            this.adapterHolder.adapter.notifyItemChanged(pos);
        }
    }

    public final class AdListener2 implements ItemListener {
        public final AdDownloadDialog dialog = AdDownloadDialog.this;
    }

    /**
     * Stores url and the view model class under the keys restoreArguments reads, so the dialog can
     * be rebuilt from its arguments.
     */
    public static AdDownloadDialog newInstance(Class clazz, String url) {
        AdDownloadDialog dialog = new AdDownloadDialog();
        Bundle bundle = new Bundle();
        bundle.putString(AppUtils.decodeBase64Utf8(""), url);
        bundle.putSerializable(ARG_CLASS, clazz);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Whole seconds since startTime pick one of three strings: one fixed text up to 1 second, a
     * text formatted with the count from 2 to 8 seconds, and another fixed text above 8. For
     * example, 4.7 s gives 4700 / 1000 = 4, which takes the formatted branch.
     */
    public final String formatElapsed() {
        long elapsed = (System.currentTimeMillis() - this.startTime) / 1000;
        if (elapsed <= 1) {
            return AppUtils.decodeBase64Utf8("");
        }
        if (elapsed <= 8) {
            return String.format(Locale.ENGLISH, AppUtils.decodeBase64Utf8(""), new Object[]{elapsed});
        }
        return AppUtils.decodeBase64Utf8("");
    }
}
