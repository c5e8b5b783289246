// Stand-in for an OkDownload-style download dispatcher (okdownload DownloadDispatcher): ready, running and direct call
// lists, at most `a` calls at once, cancel of queued and running calls.
package queue;

import downloader.EndCause;
import downloader.RequestData;
import downloader.ServiceLocator;
import entries.QueueEntry;
import requests.RequestBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskQueue {
    public static int LOG_FLAGS = 0;

    public int a = 5;
    public final AtomicInteger busyCount = new AtomicInteger();
    public final List<QueueEntry> queuedEntries = new ArrayList<>();
    public final List<QueueEntry> runningEntries = new ArrayList<>();
    public final List<QueueEntry> directEntries = new ArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });

    // A request whose file is already complete is reported instead of run.
    public boolean checkCompleted(RequestData request, Collection<RequestData> completed) {
        chunk.ChunkStore store = ServiceLocator.get().chunkRegistry.get(request.id);
        if (store != null && store.completed && request.getFile().exists() && request.getFile().length() == store.totalLength) {
            completed.add(request);
            return true;
        }
        return false;
    }

    // The same task is already queued or running, or another task writes the same file.
    public boolean checkConflict(RequestData request, Collection<QueueEntry> entries, Collection<RequestData> sameTask, Collection<RequestData> fileBusy) {
        for (QueueEntry entry : entries) {
            if (entry.canceled()) {
                continue;
            }
            if (entry.request.id == request.id) {
                sameTask.add(request);
                return true;
            }
            if (entry.request.getFile().equals(request.getFile())) {
                fileBusy.add(request);
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike OkDownload's DownloadDispatcher, enqueue calls neither checkCompleted nor
     * checkConflict first, so a finished or conflicting request is still queued and may be
     * promoted to run.
     */
    public synchronized void enqueue(RequestData request) {
        queuedEntries.add(new QueueEntry(request, this));
        Collections.sort(queuedEntries);
        promote();
    }

    public synchronized boolean isPendingOrRunning(RequestData request) {
        for (QueueEntry entry : queuedEntries) {
            if (entry.request.id == request.id) return true;
        }
        for (QueueEntry entry : runningEntries) {
            if (entry.request.id == request.id && !entry.canceled()) return true;
        }
        return false;
    }

    public void cancel(RequestData request) {
        busyCount.incrementAndGet();
        synchronized (this) {
            List<RequestData> queued = new ArrayList<>();
            List<QueueEntry> running = new ArrayList<>();
            collectCancel(request, queued, running);
            flush(queued, running);
        }
        busyCount.decrementAndGet();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized void collectCancel(RequestBase request, Collection queued, Collection running) {
        int id = request.getId();
        for (QueueEntry entry : new ArrayList<>(queuedEntries)) {
            if (entry.request.id == id) {
                queuedEntries.remove(entry);
                queued.add(entry.request);
                return;
            }
        }
        for (QueueEntry entry : runningEntries) {
            if (entry.request.id == id) {
                running.add(entry);
                return;
            }
        }
        for (QueueEntry entry : directEntries) {
            if (entry.request.id == id) {
                running.add(entry);
                return;
            }
        }
    }

    // Queued calls end at once as canceled; running calls stop at their next read and end as canceled.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized void flush(Collection queued, Collection running) {
        for (Object request : queued) {
            ServiceLocator.get().dispatcher.listener.taskEnd((RequestData) request, EndCause.CANCELED, null);
        }
        for (Object entry : running) {
            ((QueueEntry) entry).cancel();
        }
        promote();
    }

    public synchronized void finished(QueueEntry entry) {
        runningEntries.remove(entry);
        directEntries.remove(entry);
        promote();
    }

    private void promote() {
        while (!queuedEntries.isEmpty() && runningCount() < Math.max(1, a)) {
            QueueEntry entry = queuedEntries.remove(0);
            runningEntries.add(entry);
            executor.execute(entry);
        }
    }

    private int runningCount() {
        int count = 0;
        for (QueueEntry entry : runningEntries) {
            if (!entry.canceled()) count++;
        }
        return count;
    }
}
