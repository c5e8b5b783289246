// Stand-in for an OkDownload-style download task (okdownload DownloadTask): url, target file, headers, listener, id.
package downloader;

import callbacks.TaskListenerBase;
import requests.RequestBase;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class RequestData extends RequestBase implements Comparable<RequestData> {
    public static final int DEFAULT_CHUNKS = 1;

    public final int id;
    public final String url;
    public final String coverUrl;
    public final int lastId;
    public final Meta meta;
    public final File parentFile;
    public final String filename;
    public final int bufferSize;
    public final Map<String, List<String>> headers;
    public final boolean allowMetered;
    public final int priority;
    public volatile TaskListenerBase listener;

    public static final class Meta {
        public final String title;

        public Meta(String title) {
            this.title = title;
        }
    }

    public static final class Builder {
        public final File file;
        public final String source;
        public String url;
        public int bufferSize = 4096;
        public int priority;
        public boolean allowMetered = true;
        public Map<String, List<String>> headers;

        public Builder(File file, String source) {
            this.file = file;
            this.source = source;
        }
    }

    public RequestData(String url, File parentFile, int bufferSize, Map<String, List<String>> headers, String filename, boolean allowMetered, int priority) {
        this.url = url;
        this.coverUrl = url;
        this.parentFile = parentFile;
        this.filename = filename;
        this.bufferSize = bufferSize;
        this.headers = headers;
        this.allowMetered = allowMetered;
        this.priority = priority;
        this.meta = new Meta(filename);
        this.id = ServiceLocator.get().chunkRegistry.findOrCreateId(url, getFile());
        this.lastId = id;
    }

    /**
     * With a null filename this stub gives new File(parentFile, ""), while okdownload's
     * DownloadTask.getFile returns null.
     */
    public File getFile() {
        return new File(parentFile, filename == null ? "" : filename);
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int compareTo(RequestData other) {
        return Integer.compare(other.priority, priority);
    }

    /**
     * Tasks are equal here only when their ids match; okdownload's DownloadTask also counts tasks
     * with the same url and target file as equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof RequestData && ((RequestData) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
