// Stand-in for an OkDownload-style engine singleton (okdownload OkDownload, get/getInstance = with()): holds the
// breakpoint store, the dispatcher (also under its R8 name qh.e_2 as field a), the strategy and the callback side.
package downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callbacks.TaskListenerBase;
import chain.ResponseValidator;
import chunk.ChunkStore;
import chunks.ChunkRegistry;
import queue.TaskQueue;

import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ServiceLocator {
    public static volatile Context context;
    private static volatile ServiceLocator instance;

    public final ChunkRegistry chunkRegistry = new ChunkRegistry();
    public final qh.e_2 a = new qh.e_2();
    public final TaskQueue taskQueue = a;
    public final ResponseValidator validator = new ResponseValidator();
    public final Dispatcher dispatcher = new Dispatcher();
    public final Notifier notifier = new Notifier();
    public final Maintenance maintenance = new Maintenance();
    public final ConnectionFactory connectionFactory = new ConnectionFactory();

    public static ServiceLocator get() {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        return instance;
    }

    public static ServiceLocator getInstance() {
        return get();
    }

    // Opens connections for the app's own requests (okdownload DownloadConnection.Factory).
    public static final class ConnectionFactory {
        public connection.HttpConnection create(String url) throws java.io.IOException {
            return new connection.HttpConnection(url);
        }
    }

    // Callback dispatcher: every event of a task reaches the task's own listener on the main thread.
    public static final class Dispatcher {
        private final Handler handler = new Handler(Looper.getMainLooper());
        public final TaskListenerBase listener = new TaskListenerBase() {
            @Override
            public void onTaskCanceled(RequestData task) {
                post(() -> {
                    if (task.listener != null) task.listener.onTaskCanceled(task);
                });
            }

            @Override
            public void onTaskProgress(RequestData task, int blockIndex, Map<String, List<String>> requestHeaders) {
                post(() -> {
                    if (task.listener != null) task.listener.onTaskProgress(task, blockIndex, requestHeaders);
                });
            }

            @Override
            public void onTaskCompleted(RequestData task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {
                post(() -> {
                    if (task.listener != null) task.listener.onTaskCompleted(task, blockIndex, responseCode, responseHeaders);
                });
            }

            @Override
            public void infoReady(RequestData task, ChunkStore info, boolean fromBreakpoint) {
                post(() -> {
                    if (task.listener != null) task.listener.infoReady(task, info, fromBreakpoint);
                });
            }

            @Override
            public void progress(RequestData task, long currentOffset, long speed) {
                post(() -> {
                    if (task.listener != null) task.listener.progress(task, currentOffset, speed);
                });
            }

            @Override
            public void taskEnd(RequestData task, EndCause cause, Exception realCause) {
                post(() -> {
                    if (task.listener != null) task.listener.taskEnd(task, cause, realCause);
                });
            }
        };

        /**
         * Each event runs inline when already on the main thread and is posted there otherwise,
         * for every task, whereas OkDownload's dispatcher posts to the UI thread only for tasks
         * set to call back on it.
         */
        private void post(Runnable runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }

    // Reports the requests that end before they run (already done, or clashing with a queued/running one).
    public static final class Notifier {
        public void dispatch(Collection<RequestData> completed, Collection<RequestData> sameTaskBusy, Collection<RequestData> fileBusy) {
            TaskListenerBase listener = get().dispatcher.listener;
            for (RequestData request : completed) {
                listener.taskEnd(request, EndCause.COMPLETED, null);
            }
            for (RequestData request : sameTaskBusy) {
                listener.taskEnd(request, EndCause.SAME_TASK_BUSY, null);
            }
            for (RequestData request : fileBusy) {
                listener.taskEnd(request, EndCause.FILE_BUSY, null);
            }
        }

        public void dispatchError(Collection<RequestData> requests, Exception error) {
            TaskListenerBase listener = get().dispatcher.listener;
            for (RequestData request : requests) {
                listener.taskEnd(request, EndCause.ERROR, error);
            }
        }
    }

    public static final class Maintenance {
        public void prepare() throws UnknownHostException {
            get().chunkRegistry.prune();
        }
    }
}
