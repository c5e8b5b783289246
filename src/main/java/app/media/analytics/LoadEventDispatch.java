/*
 * Holds three untyped values that are read one of two ways. As an ExoPlayer ListenerSet.Event, it
 * passes them as event time, load info and media load data, together with each listener, to
 * DefaultAnalyticsCollector.I. As a ResultCallback, it treats them as a batcher, a DownloadInfo
 * and an event name, copies the file info into the download info and dispatches the batcher's
 * pending list. The constructor order decides which reading is valid, and the wrong types throw
 * ClassCastException at the casts.
 */
package app.media.analytics;

import android.text.TextUtils;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;

import app.download.DownloadManager2.TimedQueue;
import app.dispatch.ResultCallback;
import app.model2.DownloadInfo;
import metrics.FileInfo;

public final class LoadEventDispatch implements ResultCallback, ListenerSet.Event {
    public final Object first;
    public final Object second;
    public final Object third;

    public LoadEventDispatch(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.I((AnalyticsListener.EventTime) this.first, (LoadEventInfo) this.second, (MediaLoadData) this.third, (AnalyticsListener) listener);
    }

    @Override
    public final void onResult(FileInfo fileInfo) {
        EventBatcher batcher = (EventBatcher) this.first;
        DownloadInfo downloadInfo = (DownloadInfo) this.second;
        String eventName = (String) this.third;
        batcher.getClass();
        // A null or empty name keeps the existing thumbnail, but size is always overwritten, even
        // with 0.
        if (!TextUtils.isEmpty(fileInfo.name)) {
            downloadInfo.thumbnail = fileInfo.name;
        }
        downloadInfo.size = fileInfo.size;
        ArrayList pending = batcher.pending;
        // Unlike FlushTask, this path dispatches without checking or setting the cancelled flag.
        boolean isSending = batcher.sending.get();
        TimedQueue queue = (TimedQueue) batcher;
        queue.dispatch(eventName, pending, isSending, null);
    }
}
