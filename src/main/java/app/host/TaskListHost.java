/*
 * Collects the media found for one link or page and publishes it with each item marked by state.
 * The manager reports finds through Forwarder, onDispatch copies them and moves to the main
 * thread, and refresh marks every item against the known and queued downloads before setting
 * results. tasks is written only on the main thread, so refresh, onItemRenamed and the readers see
 * one consistent list.
 */
package app.host;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.db.migrations.DownloadInfo;
import app.download.DispatchListener;
import app.download.DownloadManager2;
import app.progress.ProgressState;
import app.request.RequestKind;

import java.util.ArrayList;
import java.util.List;

// Holds the media found for one link or page: the request kind, the manager that fetches and parses,
// the found items and the ones already queued; the list is published to the screens.
public final class TaskListHost {

    /**
     * Contract Forwarder implements next to DispatchListener, so the manager's reports arrive with
     * the same four arguments.
     */
    public interface Receiver {
        void onDispatch(String message, List found, boolean adding, String arg);
    }

    public RequestKind mode = RequestKind.LOCAL;
    /**
     * The manager is built with a Forwarder, so everything it finds comes back through onDispatch
     * below.
     */
    public final DownloadManager2 manager = new DownloadManager2(new Forwarder());
    // the found items, as published to the lists
    public final MutableLiveData<List> results = new MutableLiveData<>();
    // the platform's downloads (finished and in progress) and the ones queued now
    public final ArrayList<DownloadInfo> items = new ArrayList<>();
    public final ArrayList<DownloadInfo> pendingItems = new ArrayList<>();
    // the media found for the link or page
    public List<app.model2.DownloadInfo> tasks;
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
        // Copying on the reporting thread keeps later changes to the manager's list out of tasks;
        // a null report becomes an empty list, so refresh then publishes an empty list rather than
        // nothing.
        final ArrayList copy = found == null ? new ArrayList() : new ArrayList(found);
        // Posting to the main looper is needed because results.setValue and the reads of tasks
        // happen on the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                tasks = copy;
                refresh();
            }
        });
    }

    // Publishes the found items, each marked when it is already downloaded or queued
    public final void refresh() {
        // tasks is null before the first report and after it is cleared, so results keeps its last
        // value.
        if (tasks == null) {
            return;
        }
        // A new list object is set each time, so observers get a fresh value even when the items
        // are the same objects.
        ArrayList<app.model2.DownloadInfo> list = new ArrayList<>();
        for (app.model2.DownloadInfo task : tasks) {
            applyState(task);
            list.add(task);
        }
        results.setValue(list);
    }

    // An item renamed in the selection sheet takes the place of the listed one
    public final void onItemRenamed(app.model2.DownloadInfo item) {
        // The item is found by indexOf, so by the item type's equals; an item not in the list, or
        // a null list, changes nothing.
        int index = tasks == null ? -1 : tasks.indexOf(item);
        if (index >= 0) {
            tasks.set(index, item);
        }
    }

    public final void applyState(app.model2.DownloadInfo task) {
        // An item is DISABLED when it matches either a platform download or a queued one, and
        // READY otherwise, so items already taken cannot be picked again.
        task.state = isKnown(task, items) || isKnown(task, pendingItems) ? ProgressState.DISABLED : ProgressState.READY;
    }

    public static boolean isKnown(app.model2.DownloadInfo task, List<DownloadInfo> downloads) {
        for (DownloadInfo download : downloads) {
            if (download.cookies != null && download.cookies.equals(task.path)) {
                return true;
            }
        }
        return false;
    }
}
