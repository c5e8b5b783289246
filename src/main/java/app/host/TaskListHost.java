package app.host;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.s;

import app.db.migrations.DownloadInfo;
import app.download.DispatchListener;
import app.download.DownloadManager2;
import app.request.RequestKind;

import java.util.ArrayList;
import java.util.List;

// Holds the media found for one link or page: the request kind, the manager that fetches and parses,
// the found items and the ones already queued; the list is published to the screens.
public final class TaskListHost {

    public interface Receiver {
        void onDispatch(String message, List found, boolean adding, String arg);
    }

    public RequestKind mode = RequestKind.LOCAL;
    public final DownloadManager2 manager = new DownloadManager2(new Forwarder());
    public final s<List<DownloadInfo>> results = new s<>();
    public final ArrayList<DownloadInfo> items = new ArrayList<>();
    public final ArrayList<DownloadInfo> pendingItems = new ArrayList<>();
    public List<DownloadInfo> tasks;
    public long resetTime;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Takes what the manager found and hands it to this host on the main thread
    public final class Forwarder implements DispatchListener, Receiver {
        @Override
        public final void onDispatch(String message, List found, boolean adding, String arg) {
            TaskListHost.this.onDispatch(message, found, adding, arg);
        }
    }

    public final void onDispatch(String message, List found, boolean adding, String arg) {
        final ArrayList copy = found == null ? new ArrayList() : new ArrayList(found);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                items.clear();
                items.addAll(copy);
                refresh();
            }
        });
    }

    // Publishes the found items, each marked when it is already queued
    public final void refresh() {
        ArrayList<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : items) {
            applyState(info);
            list.add(info);
        }
        tasks = list;
        results.l(list);
    }

    public final void applyState(DownloadInfo info) {
        info.completed = pendingItems.contains(info);
    }
}
