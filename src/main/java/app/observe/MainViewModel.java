/*
 * Holds the main screen's tab state and reacts to download events for priority-0 items. The
 * constructor loads a stored flag, registers a download listener, lists three tab title resources
 * in tab order and seeds tabTitleRes with a count from SignalUtil. Queuing selects the item,
 * completion refreshes the count, logs an event and emits the item, and pausing logs an event and
 * emits 0. selectTab turns a title resource into a tab index for observers, and onCleared drops
 * the listener registration.
 */
package app.observe;

import app.ads.SignalUtil;
import app.util.AppUtils;
import app.event.EventType;
import app.io.MmkvStore;
import app.analytics3.AppContext;
import app.db.migrations.DownloadInfo;
import app.dispatch.DownloadController;
import app.dispatch.DownloadListener2;
import metrics.CountKey;
import tracking.Action;

import com.mivinia.highspeed.park.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import android.util.Pair;

public final class MainViewModel extends ViewModel {
    public MutableLiveData<DownloadInfo> selectedItem = new MutableLiveData<>();
    /**
     * String resource ids in tab order; a title's index in this list is its tab position.
     */
    public final ArrayList tabTitles = new ArrayList<>();

    /**
     * Despite its name, holds the count read for CountKey.t, and is reset to 0 when the
     * R.string.d9 tab is selected.
     */
    public final MutableLiveData<Integer> tabTitleRes = new MutableLiveData<>();

    /**
     * Pairs a tab index with whether the switch should scroll smoothly.
     */
    public final MutableLiveData<Pair<Integer, Boolean>> tabSelection = new MutableLiveData<>();

    public MutableLiveData<Boolean> isEnabled = new MutableLiveData<>();

    /**
     * Typed Object because click listeners post both a plain Intent and an IntentPair here.
     */
    public final MutableLiveData<Object> refreshEvent = new MutableLiveData<>();

    public MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Carries the completed DownloadInfo on completion and the Integer 0 on pause, so observers
     * tell the two cases apart by type.
     */
    public final MutableLiveData<Object> resultEvent = new MutableLiveData<>();

    public LiveData<List<DownloadInfo>> bookmarksLiveData;

    public LiveData<List<DownloadInfo>> downloadsLiveData;

    public MainViewModel() {
        MutableLiveData<Boolean> isEnabled = this.isEnabled;
        String key = AppUtils.decodeBase64Utf8("");
        // MmkvStore.get takes the default first; Boolean.FALSE is passed as that default.
        isEnabled.setValue((Boolean) MmkvStore.get(Boolean.FALSE, key));
        // Registered with this model as owner; the matching removal is in onCleared.
        DownloadController.Holder.INSTANCE.addListener(this, new DownloadListener2() {
            // Batch changes, removals, resumes, starts and failures are ignored by this model.
            @Override
            public final void onBatchChanged(List<DownloadInfo> infos) {
            }

            @Override
            public final void onRemoved(DownloadInfo downloadInfo) {
            }

            @Override
            public final void onResumed(DownloadInfo downloadInfo) {
            }

            @Override
            public final void onStarted(DownloadInfo downloadInfo) {
            }

            // These callbacks call setValue, which LiveData only allows on the main thread, so the
            // controller must deliver them there.
            @Override
            public final void onCompleted(DownloadInfo downloadInfo) {
                // Null items and items with a priority other than 0 are ignored here, and the same
                // check guards onQueued and onPaused.
                if (downloadInfo == null || downloadInfo.priority != 0) {
                    return;
                }
                // The count is updated before resultEvent fires, so resultEvent observers already
                // see the new value.
                MainViewModel.this.tabTitleRes.setValue(Integer.valueOf(SignalUtil.getTypeValue(CountKey.t)));
                String eventName = AppUtils.decodeBase64Utf8("");
                Action action = Action.E;
                EventType eventType = EventType.y;
                LinkedHashMap map;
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
                MainViewModel.this.resultEvent.setValue(downloadInfo);
            }

            @Override
            public final void onFailed(DownloadInfo downloadInfo) {
            }

            @Override
            public final void onQueued(DownloadInfo downloadInfo) {
                if (downloadInfo == null || downloadInfo.priority != 0) {
                    return;
                }
                MainViewModel.this.selectedItem.setValue(downloadInfo);
            }

            @Override
            public final void onPaused(DownloadInfo downloadInfo) {
                if (downloadInfo == null || downloadInfo.priority != 0) {
                    return;
                }
                String eventName = AppUtils.decodeBase64Utf8("");
                Action action = Action.E;
                EventType eventType = EventType.y;
                LinkedHashMap map;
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
                MainViewModel.this.resultEvent.setValue(0);
            }
        });
        // The add order fixes the tabs: R.string.me at 0, R.string.d9 at 1, R.string.b6 at 2.
        this.tabTitles.add(Integer.valueOf(R.string.me));
        this.tabTitles.add(Integer.valueOf(R.string.d9));
        this.tabTitles.add(Integer.valueOf(R.string.b6));
        Integer titleRes = SignalUtil.getTypeValue(CountKey.t);
        this.tabTitleRes.setValue(titleRes);
    }

    @Override
    public final void onCleared() {
        // listeners are registered under this model's string form
        DownloadController.Holder.INSTANCE.listeners.remove(toString());
    }

    /**
     * For example, selectTab(R.string.d9, true) finds index 1, resets tabTitleRes to 0 and emits
     * (1, true); a resource not in tabTitles does nothing.
     */
    public final void selectTab(int titleRes, boolean smoothScroll) {
        int index = this.tabTitles.indexOf(Integer.valueOf(titleRes));
        if (index == -1) {
            return;
        }
        if (R.string.d9 == titleRes) {
            this.tabTitleRes.setValue(0);
        }
        this.tabSelection.setValue(new Pair(Integer.valueOf(index), Boolean.valueOf(smoothScroll)));
    }
}
