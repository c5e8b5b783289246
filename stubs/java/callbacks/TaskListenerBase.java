// Stand-in for an OkDownload-style download listener base (okdownload DownloadListener4 family). R8 names kept by the
// first-commit subclass: onTaskCanceled = taskStart, onTaskProgress = connectStart, onTaskCompleted = connectEnd.
package callbacks;

import chunk.ChunkStore;
import downloader.EndCause;
import downloader.RequestData;

import java.util.List;
import java.util.Map;

public abstract class TaskListenerBase {
    public abstract void onTaskCanceled(RequestData task);

    public abstract void onTaskProgress(RequestData task, int blockIndex, Map<String, List<String>> requestHeaders);

    public abstract void onTaskCompleted(RequestData task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders);

    public void onConnectStart(RequestData task, int blockIndex, Map<String, List<String>> requestHeaders) {
        onTaskProgress(task, blockIndex, requestHeaders);
    }

    @SuppressWarnings("unchecked")
    public void onConnectEnd(RequestData task, int blockIndex, int responseCode, Map<String, ? extends List<String>> responseHeaders) {
        onTaskCompleted(task, blockIndex, responseCode, (Map<String, List<String>>) responseHeaders);
    }

    // The record is known (total length set); fromBreakpoint: resumed from bytes already on disk.
    public void infoReady(RequestData task, ChunkStore info, boolean fromBreakpoint) {
    }

    // currentOffset: bytes on disk; speed: bytes per second over the last interval.
    public void progress(RequestData task, long currentOffset, long speed) {
    }

    public void taskEnd(RequestData task, EndCause cause, Exception realCause) {
    }
}
