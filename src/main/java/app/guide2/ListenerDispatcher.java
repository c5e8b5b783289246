/*
 * Packs an integer kind and two captured objects behind three unrelated callbacks: a media file
 * result, a finished file download and a player listener event. Each method casts owner and value
 * to its own types, and only invoke reads kind.
 */
package app.guide2;

import android.util.Pair;

import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.db.migrations.DownloadInfo;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import app.ml.ModelWeights;
import app.media.MediaFileHelper;
import app.util.AppUtils;

public final class ListenerDispatcher implements MediaFileHelper.Callback, FileDownloadTask.Callback, ListenerSet.Event {
    public final int kind;
    public final Object owner;
    public final Object value;

    /**
     * An empty file list saves the DownloadInfo at once. Otherwise the IntentSenderRequest is
     * posted with the DownloadInfo on pairData, which GuideFragment observes; a non-empty list
     * with a null request does nothing.
     */
    @Override
    public final void onResult(List files, Object extra, androidx.activity.result.IntentSenderRequest result) {
        GuideViewModel viewModel = (GuideViewModel) this.owner;
        DownloadInfo info = (DownloadInfo) this.value;
        List selected = (List) extra;
        viewModel.getClass();
        // nothing left to ask for: save straight away
        if (files.isEmpty()) {
            String databasePath = DownloadInfoDatabase.databasePath;
            DownloadInfoDatabase.InstanceHolder.instance.saveAsync(info);
        } else if (result != null) {
            viewModel.pairData.setValue(new Pair<>(info, result));
        }
    }

    /**
     * Fills download and file on the task info before running its onComplete callback, so the
     * callback sees both fields set. A null builder or file makes checkNotNull throw
     * NullPointerException, and a null callback is skipped.
     */
    @Override
    public final void onComplete(File file) {
        ModelManager.TaskInfo builder = (ModelManager.TaskInfo) this.owner;
        ModelWeights download = (ModelWeights) this.value;
        Intrinsics.checkNotNull(builder, AppUtils.decodeBase64Utf8(""));
        Intrinsics.checkNotNull(file, AppUtils.decodeBase64Utf8(""));
        builder.download = download;
        builder.file = file;
        Runnable callback = builder.onComplete;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public final void invoke(Object listener) {
        // kind 2 expects a PlaybackException, 3 an Exception, and any other kind
        // PlaybackParameters. Each value goes with the current listener to its own
        // DefaultAnalyticsCollector helper, and a value of the wrong type fails its cast.
        switch (this.kind) {
            case 2:
                DefaultAnalyticsCollector.r0((AnalyticsListener.EventTime) this.owner, (PlaybackException) this.value, (AnalyticsListener) listener);
                return;
            case 3:
                DefaultAnalyticsCollector.Q((AnalyticsListener.EventTime) this.owner, (Exception) this.value, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.t((AnalyticsListener.EventTime) this.owner, (PlaybackParameters) this.value, (AnalyticsListener) listener);
                return;
        }
    }

    public ListenerDispatcher(Object owner, int kind, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }
}
