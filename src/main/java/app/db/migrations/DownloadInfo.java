/*
 * Mutable record of one download: source URL, request headers, file location and size, timing, a
 * status code and a priority. The Room adapters and cursor readers in this package copy it field
 * by field. Equality and hashing use only url, so two records with different task ids but the same
 * URL are equal, even though the DAO deletes and updates rows by taskId.
 */
package app.db.migrations;

import java.io.Serializable;
import java.util.Objects;

import metrics.DownloadStatus;

public final class DownloadInfo implements Cloneable, Serializable {
    public String taskId = "";
    public boolean completed;
    public String url;
    public long startTime;
    public long endTime;
    public String referer;
    public String userAgent = "";
    public String cookies;
    public String filePath;
    public long totalBytes;
    public String mimeType;
    public int status = DownloadStatus.DEFAULT.code;
    public String errorMessage;
    public int priority = 4;
    public String fileName;
    public long downloadedBytes;
    public boolean resumable;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || DownloadInfo.class != obj.getClass()) return false;
        DownloadInfo other = (DownloadInfo) obj;
        return Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url);
    }

    @Override
    public final DownloadInfo clone() throws CloneNotSupportedException {
        return (DownloadInfo) super.clone();
    }
}
