// Stand-in for an OkDownload-style download call (okdownload DownloadCall): runs one request to its file through the
// connect interceptors, writes the body from the stored offset, reports progress and the end.
package entries;

import app.io.error.IndexOffsetIOException;
import app.io.error.ObjectIOException;
import callbacks.TaskListenerBase;
import chain.Chain;
import chunk.Chunk;
import chunk.ChunkStore;
import connection.Connection;
import connection.HttpConnection;
import downloader.EndCause;
import downloader.RequestData;
import downloader.ServiceLocator;
import http.interceptor.ConnectInterceptor;
import http.interceptor.DownloadInterceptor;
import pipeline.Interceptor;
import queue.TaskQueue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;

public final class QueueEntry implements Runnable, Comparable<QueueEntry> {
    private static final long PROGRESS_INTERVAL_MS = 500;

    public final RequestData request;
    private final TaskQueue queue;
    private final Chain.State state = new Chain.State();

    public QueueEntry(RequestData request, TaskQueue queue) {
        this.request = request;
        this.queue = queue;
    }

    public boolean canceled() {
        return state.isInterrupted();
    }

    public void cancel() {
        state.interrupt();
    }

    @Override
    public int compareTo(QueueEntry other) {
        return request.compareTo(other.request);
    }

    @Override
    public void run() {
        ServiceLocator locator = ServiceLocator.get();
        TaskListenerBase listener = locator.dispatcher.listener;
        EndCause cause = EndCause.COMPLETED;
        Exception error = null;
        try {
            listener.onTaskCanceled(request);
            download(locator, listener);
        } catch (Exception e) {
            if (canceled()) {
                cause = EndCause.CANCELED;
            } else {
                cause = EndCause.ERROR;
                error = e;
            }
        } finally {
            queue.finished(this);
        }
        listener.taskEnd(request, cause, error);
    }

    private void download(ServiceLocator locator, TaskListenerBase listener) throws IOException {
        ChunkStore store = locator.chunkRegistry.getOrCreate(request);
        File file = request.getFile();
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        boolean fromBreakpoint = store.getBytes() > 0 && file.exists() && file.length() == store.getBytes();
        if (!fromBreakpoint) {
            store.reset();
        }
        List<Interceptor> interceptors = Arrays.asList(new DownloadInterceptor(), new ConnectInterceptor());
        for (int attempt = 0; ; attempt++) {
            HttpConnection connection = new HttpConnection(request.url);
            Chain chain = new Chain(request, store, 0, state, connection, interceptors);
            Connection.ConnectionResult result;
            try {
                result = chain.proceed();
            } catch (IndexOffsetIOException | ObjectIOException e) {
                connection.release();
                // The server would not resume: start the file again from its first byte, once.
                if (attempt == 0 && store.getBytes() > 0) {
                    store.reset();
                    fromBreakpoint = false;
                    continue;
                }
                throw e;
            }
            try {
                transfer(store, chain, connection, result, fromBreakpoint, listener);
            } finally {
                connection.release();
            }
            return;
        }
    }

    private void transfer(ChunkStore store, Chain chain, HttpConnection connection, Connection.ConnectionResult result,
                          boolean fromBreakpoint, TaskListenerBase listener) throws IOException {
        // Only block 0 is written, over one connection, while OkDownload can split a task into
        // several blocks fetched in parallel.
        Chunk chunk = store.getChunk(0);
        long offset = chunk.getProgress();
        long remaining = chain.contentLength >= 0 ? chain.contentLength : connection.connection.getContentLengthLong();
        store.totalLength = remaining >= 0 ? offset + remaining : -1;
        chunk.length = Math.max(store.totalLength, 0);
        String etag = connection.getHeaderField("ETag");
        if (etag != null) {
            store.headerValue = etag;
        }
        listener.infoReady(request, store.copy(), fromBreakpoint);
        File file = request.getFile();
        byte[] buffer = new byte[Math.max(request.bufferSize, 8192)];
        long lastTime = System.currentTimeMillis();
        long lastBytes = offset;
        try (InputStream in = result.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            if (offset == 0) {
                out.setLength(0);
            }
            out.seek(offset);
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (canceled()) {
                    throw new InterruptedIOException("canceled");
                }
                out.write(buffer, 0, read);
                long done = chunk.progress.addAndGet(read);
                long now = System.currentTimeMillis();
                if (now - lastTime >= PROGRESS_INTERVAL_MS) {
                    listener.progress(request, done, (done - lastBytes) * 1000 / Math.max(1, now - lastTime));
                    lastTime = now;
                    lastBytes = done;
                }
            }
        }
        if (canceled()) {
            throw new InterruptedIOException("canceled");
        }
        long done = chunk.getProgress();
        if (store.totalLength < 0) {
            store.totalLength = done;
        }
        if (done != store.totalLength) {
            throw new IOException("incomplete body: " + done + " of " + store.totalLength);
        }
        store.completed = true;
        listener.progress(request, done, 0);
    }
}
