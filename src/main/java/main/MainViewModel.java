/*
 * Holds the main screen's state as LiveData and keeps it fed from the shared download controller.
 * The constructor registers a listener under this view model and seeds the badge count and task
 * count, and onCleared removes that listener again. Listener callbacks refresh the task count.
 * Pause and completion also log an event and post a message unless blocked is true. handleMenuItem
 * turns menu item ids into page indexes, and updateFlagForKey lets the session callbacks toggle
 * the two flags.
 */
package main;

import android.text.format.DateUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics3.AppContext;
import app.io.MmkvStore;
import app.dispatch.DownloadController;
import app.dispatch.DownloadListener2;
import app.db.migrations.DownloadInfo;
import app.event.EventBuilder;
import app.event.EventTracker;
import app.event.EventType;
import app.notification2.NotificationBadge;
import app.ads.SignalUtil;
import tracking.Action;
import app.util.AppUtils;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;

import app.ui.attrs.NotificationManagerHelper;

import metrics.MetricsType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MainViewModel extends ViewModel {
    /**
     * Page index set by handleMenuItem to a value from 0 to 3, the same range as the four pages
     * MainPagerAdapter creates.
     */
    public MutableLiveData<Integer> tabPosition = new MutableLiveData<Integer>();

    public final MutableLiveData<Boolean> primaryFlag = new MutableLiveData<Boolean>();
    public final MutableLiveData<Boolean> secondaryFlag = new MutableLiveData<Boolean>();

    public final MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();
    public final MediatorLiveData<Boolean> pending = new MediatorLiveData<>();
    // Other names the screens use for the ad-state data above.
    public final MutableLiveData<Boolean> pageState = primaryFlag;
    public final MutableLiveData<Boolean> readyState = secondaryFlag;
    public final MediatorLiveData<Boolean> readyEvent = pending;
    /**
     * While this is true, onPaused and onCompleted still refresh their counts but skip the event
     * and the message.
     */
    public final MutableLiveData<Boolean> blocked = new MutableLiveData<>();

    public MutableLiveData<DownloadInfo> selectedItem = new MutableLiveData<DownloadInfo>();


    public MutableLiveData<Boolean> expanded = new MutableLiveData<Boolean>();

    /**
     * Typed as Object so it can carry either a string resource id, from onPaused, or the finished
     * DownloadInfo, from onCompleted; observers must tell the two apart.
     */
    public final MutableLiveData<Object> messages = new MutableLiveData<>();
    /**
     * Badge number read from SignalUtil's download counter; handleMenuItem sets it to zero.
     */
    public final MutableLiveData<Integer> count = new MutableLiveData<>();
    /**
     * Task count reported by the controller, refreshed on pause, failure, completion, resume and
     * removal, but not on start, queue or batch callbacks.
     */
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
    public final MutableLiveData<Boolean> shouldPrompt = new MutableLiveData<>();

    public LiveData<List<DownloadInfo>> downloadList;
    public LiveData<List<DownloadInfo>> recentList;
    public MutableLiveData<String> title = new MutableLiveData<String>();

    public MainViewModel() {
        super();
        final DownloadListener2 listener = new DownloadListener2() {
            @Override
            public final void onStarted(DownloadInfo item) {
            }

            @Override
            public final void onPaused(DownloadInfo task) {
                // The count is refreshed before the blocked check, so it stays current even when
                // the notice is suppressed.
                progress.setValue(DownloadController.Holder.INSTANCE.taskCount());

                if (Boolean.TRUE == blocked.getValue()) {
                    return;
                }

                final String eventName = AppUtils.decodeBase64Utf8("");

                final EventType type = EventType.x;
                final LinkedHashMap event;
                // The map is built only for a non-null type; otherwise forwardEvent receives a
                // null map.
                if (type == null) {
                    event = null;
                } else {
                    event = new LinkedHashMap<>();
                    event.put(AppUtils.decodeBase64Utf8(""), type.value);
                }
                AppContext.forwardEvent(eventName, Action.TASK_ADDED, event, null, null);

                messages.setValue(R.string.d8);
            }

            @Override
            public final void onFailed(DownloadInfo task) {
                progress.setValue(DownloadController.Holder.INSTANCE.taskCount());
            }

            @Override
            public final void onCompleted(DownloadInfo task) {
                progress.setValue(DownloadController.Holder.INSTANCE.taskCount());
                // Completion is the only listener callback that also refreshes the badge count.
                count.setValue(SignalUtil.getTypeValue(MetricsType.DOWNLOAD_BADGE));

                if (Boolean.TRUE == blocked.getValue()) {
                    return;
                }

                final String eventName = AppUtils.decodeBase64Utf8("");

                final EventBuilder event = new EventBuilder(eventName);
                event.putEnumValue(EventType.x);
                EventTracker.sendEvent(event);

                messages.setValue(task);
            }

            @Override
            public final void onResumed(DownloadInfo item) {
                progress.setValue(DownloadController.Holder.INSTANCE.taskCount());
            }

            @Override
            public final void onBatchChanged(List<DownloadInfo> items) {
            }

            @Override
            public final void onRemoved(DownloadInfo item) {
                progress.setValue(DownloadController.Holder.INSTANCE.taskCount());
            }

            @Override
            public final void onQueued(DownloadInfo info) {
                selectedItem.setValue(info);
            }
        };

        // The listener is registered with this instance as owner, but onCleared removes it by
        // this.toString(), not by the listener object.
        DownloadController.Holder.INSTANCE.addListener(this, listener);
        count.setValue(SignalUtil.getTypeValue(MetricsType.DOWNLOAD_BADGE));
        progress.setValue(DownloadController.Holder.INSTANCE.taskCount());
    }

    @Override
    public final void onCleared() {
        DownloadController.Holder.INSTANCE.removeListener(this.toString());
    }

    public final void refreshDownloads() {
        updatePromptState();
    }

    /**
     * Sets shouldPrompt when the first stored timestamp is at most 20 minutes old, or when the
     * second stored timestamp is today and the stored counter is at least 2. For example, a time
     * 15 minutes ago gives true whatever the counter, while 30 minutes ago with today's date and a
     * counter of 1 gives false. A missing timestamp reads as 0, which is decades old and never
     * today. A stored time in the future gives a negative elapsed value, which also passes the
     * first test.
     */
    public final void updatePromptState() {
        final long lastMillis = (Long) MmkvStore.get(0L, AppUtils.decodeBase64Utf8(""));
        final long elapsedMillis = System.currentTimeMillis() - lastMillis;
        final long elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis);

        // This local shadows the count LiveData field; it holds a stored integer, not the badge.
        final int count = (Integer) MmkvStore.get(0, AppUtils.decodeBase64Utf8(""));
        final long millis = (Long) MmkvStore.get(0L, AppUtils.decodeBase64Utf8(""));
        final boolean isOn = DateUtils.isToday(millis);

        shouldPrompt.setValue(elapsedMinutes <= 20L || (isOn && count >= 2));
    }

    /**
     * Returns true for each of the four ids it maps to a page and false for any other id.
     */
    public final boolean handleMenuItem(int itemId) {
        if (R.id.s3 == itemId) {
            tabPosition.setValue(0);
            return true;
        }
        if (R.id.s1 == itemId) {
            tabPosition.setValue(1);
            return true;
        }

        // Besides switching to page 2, this branch clears the finished count on the shared badge,
        // reposts notification 1 built from the active count alone, zeroes the badge LiveData and
        // resets its counter.
        if (R.id.s0 == itemId) {
            tabPosition.setValue(2);

            NotificationBadge badge = NotificationBadge.instance;
            badge.finishedCount = 0;
            int withoutFinished = badge.activeCount;

            // A failure to post the notification is printed and swallowed, so the page switch
            // still completes.
            try {
                new NotificationManagerHelper(DownloaderApp.instance).notify(1, NotificationBadge.buildNotification(withoutFinished, 0));
            } catch (Throwable err) {
                err.printStackTrace();
            }

            count.setValue(0);
            SignalUtil.resetTypeValue(MetricsType.DOWNLOAD_BADGE);

            badge = NotificationBadge.instance;
            badge.finishedCount = 0;
            withoutFinished = badge.activeCount;

            try {
                new NotificationManagerHelper(DownloaderApp.instance).notify(1, NotificationBadge.buildNotification(withoutFinished, 0));
            } catch (Throwable err) {
                err.printStackTrace();
            }

            return true;
        }

        if (R.id.s2 == itemId) {
            tabPosition.setValue(3);
            return true;
        }

        return false;
    }

    /**
     * A tag that matches neither key changes nothing.
     */
    public final void updateFlagForKey(String tag, boolean enabled) {
        if (AppUtils.decodeBase64Utf8("").equals(tag)) {
            primaryFlag.setValue(enabled);
        } else if (AppUtils.decodeBase64Utf8("").equals(tag)) {
            secondaryFlag.setValue(enabled);
        }
    }
}
