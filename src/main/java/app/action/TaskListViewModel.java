/*
 * Holds the state of a three-tab task screen and reacts to download events from the shared
 * DownloadController. The constructor seeds emptyState from MmkvStore, registers a download
 * listener, fills tabTitles with three string resource ids and sets the starting tabIndex from
 * SignalUtil. The listener acts only on downloads whose priority is 1. Queuing publishes the item
 * to selectedTask. Completion resets tabIndex, sends a tracking event and posts the item to
 * actionResult, while pausing sends an event and posts 0. selectTab maps a title resource to its
 * list position and publishes it to scrollPosition, and onCleared unregisters from the controller.
 */
package app.action;

import app.ads.SignalUtil;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mivinia.highspeed.park.R;

import tracking.Action;
import app.db.migrations.DownloadInfo;
import app.dispatch.DownloadController;
import app.dispatch.DownloadListener2;
import app.event.EventBuilder;
import app.event.EventTracker;
import app.event.EventType;
import app.io.MmkvStore;
import app.util.AppUtils;
import metrics.MetricType;

import java.util.ArrayList;
import java.util.List;

public final class TaskListViewModel extends ViewModel {
    public MutableLiveData<String> messages = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public MutableLiveData<DownloadInfo> selectedTask = new MutableLiveData<>();
    public final MutableLiveData<Object> actionResult = new MutableLiveData<>();
    /**
     * Raw list of Integer string resource ids; its insertion order is the tab order that selectTab
     * searches with indexOf.
     */
    public final ArrayList tabTitles = new ArrayList();
    public final MutableLiveData<Integer> tabIndex = new MutableLiveData<>();
    public final MutableLiveData<Object> refreshSignal = new MutableLiveData<>();
    public final MutableLiveData<Pair<Integer, Boolean>> scrollPosition = new MutableLiveData<>();
    public LiveData<List<DownloadInfo>> activeTasks;
    public LiveData<List<DownloadInfo>> completedTasks;

    public TaskListViewModel() {
        // Seeds emptyState before any observer attaches, reading MmkvStore under a decoded key
        // with Boolean.FALSE passed alongside it.
        emptyState.setValue((Boolean) MmkvStore.get(Boolean.FALSE, AppUtils.decodeBase64Utf8("")));
        // The callbacks below call LiveData.setValue, which is only allowed on the main thread, so
        // they must be delivered there.
        DownloadController.getInstance().addListener(this, new DownloadListener2() {
            @Override
            public final void onQueued(DownloadInfo downloadInfo) {
                // Null downloads and any priority other than 1 are ignored.
                if (downloadInfo != null && 1 == downloadInfo.priority) {
                    selectedTask.setValue(downloadInfo);
                }
            }

            @Override
            public final void onStarted(DownloadInfo downloadInfo) { }

            @Override
            public final void onCompleted(DownloadInfo downloadInfo) {
                if (downloadInfo != null && 1 == downloadInfo.priority) {
                    // Completion switches tabIndex back to the TASKS type value, the same value
                    // the constructor starts with.
                    tabIndex.setValue(SignalUtil.getTypeValue(MetricType.TASKS));
                    EventTracker eventTracker = EventTracker.INSTANCE;
                    String decodeBase64Utf8 = AppUtils.decodeBase64Utf8("");
                    EventBuilder eventBuilder = new EventBuilder(decodeBase64Utf8);
                    eventBuilder.putEnumValue(EventType.defaultType);
                    eventTracker.getClass();
                    EventTracker.sendEvent(eventBuilder);
                    // actionResult carries a DownloadInfo here but the Integer 0 on pause, so its
                    // observers must check the type.
                    actionResult.setValue(downloadInfo);
                }
            }

            @Override
            public final void onFailed(DownloadInfo downloadInfo) { }

            @Override
            public final void onPaused(DownloadInfo downloadInfo) {
                if (downloadInfo != null && 1 == downloadInfo.priority) {
                    EventBuilder eventBuilder = new EventBuilder(AppUtils.decodeBase64Utf8(""));
                    eventBuilder.putEnumValue(EventType.defaultType);
                    EventTracker.sendEvent(eventBuilder);
                    // 0 marks a pause for actionResult observers, as opposed to the DownloadInfo
                    // posted on completion.
                    actionResult.setValue(0);
                }
            }

            @Override
            public final void onResumed(DownloadInfo downloadInfo) { }

            @Override
            public final void onRemoved(DownloadInfo downloadInfo) { }

            @Override
            public final void onBatchChanged(List<DownloadInfo> list) { }
        });
        // Insertion order fixes tab positions: me at 0, d9 at 1, b6 at 2.
        tabTitles.add(Integer.valueOf(R.string.me));
        tabTitles.add(Integer.valueOf(R.string.d9));
        tabTitles.add(Integer.valueOf(R.string.b6));
        tabIndex.setValue(SignalUtil.getTypeValue(MetricType.TASKS));
    }

    @Override
    public final void onCleared() {
        // Detaches from the controller when the view model is cleared, passing this instance's
        // toString() as the key.
        DownloadController.getInstance().removeListener(toString());
    }

    public final void selectTab(int titleRes, boolean smoothScroll) {
        // A resource that is not a tab title gives -1, and nothing is published. Example:
        // selectTab(R.string.b6, true) finds index 2 and posts Pair(2, true).
        int indexOf = tabTitles.indexOf(Integer.valueOf(titleRes));
        if (indexOf == -1) {
            return;
        }
        // Choosing the d9 tab also sets tabIndex to 0 before the scroll is posted, so tabIndex
        // observers are notified first.
        if (R.string.d9 == titleRes) {
            tabIndex.setValue(0);
        }
        scrollPosition.setValue(new Pair(Integer.valueOf(indexOf), Boolean.valueOf(smoothScroll)));
    }
}
