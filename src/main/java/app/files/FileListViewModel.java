/*
 * View model that listens to the shared download controller and turns completed downloads of one
 * priority into UI events. The listener is registered in the constructor with this view model
 * passed along. Every callback except onCompleted ignores its input.
 */
package app.files;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.ads.SignalUtil;
import app.dispatch.DownloadController;
import app.dispatch.DownloadListener2;
import app.db.migrations.DownloadInfo;
import app.events2.Envelope;
import app.events2.UiEventType;
import app.source.CallbackListViewModel;
import metrics.MetricsValues;

public final class FileListViewModel extends CallbackListViewModel {
    public LiveData<List<DownloadInfo>> entries;

    public FileListViewModel() {
        DownloadController.Holder.INSTANCE.addListener(this, new DownloadListener2() {
            @Override
            public final void onBatchChanged(List<DownloadInfo> list) {
            }

            @Override
            public final void onCompleted(DownloadInfo downloadInfo) {
                // Only non-null completions with priority 6 are reported; the metric envelope is
                // posted before the DOWNLOAD_DONE envelope that carries the item.
                if (downloadInfo != null && downloadInfo.priority == 6) {
                    FileListViewModel.this.addListener(new Envelope(UiEventType.METRIC_VALUE, Integer.valueOf(SignalUtil.getTypeValue(MetricsValues.COMPLETED))));
                    FileListViewModel.this.addListener(new Envelope(UiEventType.DOWNLOAD_DONE, downloadInfo));
                }
            }

            @Override
            public final void onPaused(DownloadInfo downloadInfo) {
            }

            @Override
            public final void onQueued(DownloadInfo downloadInfo) {
            }

            @Override
            public final void onFailed(DownloadInfo downloadInfo) {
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
        });
    }
}
