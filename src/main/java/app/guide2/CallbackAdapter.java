/*
 * Adapts one captured pair, owner and argument, to four unrelated callback interfaces: a list
 * action listener, a sync section, a player listener event and a task continuation. Each method
 * casts both fields to the types it needs, so an instance works only through the callback whose
 * types it was built with, and any other method fails with a ClassCastException.
 */
package app.guide2;

import androidx.lifecycle.MutableLiveData;

import com.mivinia.highspeed.park.R;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.db.migrations.DownloadInfo;
import app.entry.ListEntry;
import app.model3.TaggedValue;
import app.scheduling.EventUploader;
import app.recycler.ActionListener;
import app.remoteconfig.FetchThrottledException;
import app.report.ErrorReport;
import app.source.BaseFragment;
import app.state.ToggleState;
import app.sync.SyncGuard;
import app.text.TextTools;

import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class CallbackAdapter implements ActionListener, SyncGuard.Section, ListenerSet.Event, Continuation {
    public final Object owner;
    public final Object argument;

    /**
     * Turns a toggle choice on a guide list entry into a tagged action. Tags 6 and 5 carry the
     * entry's DownloadInfo and match the share and range-dialog cases in
     * GuideFragment.onPermissionGranted.
     */
    @Override
    public final void onAction(Object value, int position, Object extra) {
        BaseFragment fragment = (GuideFragment) owner;
        ListEntry entry = (ListEntry) argument;
        ToggleState state = (ToggleState) value;
        int requestId = GuideFragment.REQUEST_ID;
        GuideViewModel viewModel = (GuideViewModel) fragment.viewModel;
        DownloadInfo info = entry.item;
        viewModel.getClass();
        int index = state.index;
        MutableLiveData<TaggedValue> liveData;
        TaggedValue tagged;
        // state.index holds a string resource id, so the branch is picked by comparing it with
        // resource constants, not with list positions.
        if (R.string.i3 == index) {
            liveData = viewModel.stateData;
            tagged = new TaggedValue(6, info);
        } else {
            if (R.string.hr != index) {
                // The hq choice never posts to stateData. It only shows the cj message, and only
                // when the checker accepts the entry's userAgent; any other id returns with
                // nothing posted.
                if (R.string.hq == index && TextTools.Checker.INSTANCE.check(info.userAgent)) {
                    viewModel.messageData.setValue(R.string.cj);
                }
                return;
            }
            liveData = viewModel.stateData;
            tagged = new TaggedValue(5, info);
        }
        liveData.setValue(tagged);
    }

    // Stores the outcome of a remote config fetch.
    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler handler = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler) owner;
        Date fetchTime = (Date) argument;
        int[] statusCodes = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.j;
        handler.getClass();
        // Success stores status -1 together with the fetch time taken from argument. Failures
        // store only a status and leave the last fetch time as it was.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.ConfigMetadataClient storage = handler.g;
            synchronized (storage.b) {
                storage.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task without an exception writes nothing. Throttling is recorded as 2 and
            // every other failure as 1.
            if (exception != null) {
                boolean throttled = exception instanceof FetchThrottledException;
                com.google.firebase.remoteconfig.internal.ConfigMetadataClient storage = handler.g;
                if (throttled) {
                    synchronized (storage.b) {
                        storage.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (storage.b) {
                        storage.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returning the task itself passes its result or failure on unchanged to the next stage.
        return task;
    }

    public CallbackAdapter(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object execute() {
        EventUploader handler = (EventUploader) owner;
        Map values = (Map) argument;
        handler.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            handler.reporter.report(((Integer) entry.getValue()).intValue(), ErrorReport.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public final void invoke(Object listener) {
        // ListenerSet calls this once per registered listener. It hands the captured event time
        // and audio attributes, with that listener, to a static DefaultAnalyticsCollector method.
        DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) owner, (AudioAttributes) argument, (AnalyticsListener) listener);
    }
}
