/*
 * Serializable record of one download item: url, names, type, path, size, progress state and
 * display metadata. setUrl rewrites urls missing an expected prefix before storing them. Equality
 * and hashing use only name and mimeType.
 */
package app.model2;

import android.text.TextUtils;


import app.progress.ProgressState;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * 数据记录类
 */
public final class DownloadInfo implements Serializable {

    public String url;
    public String name;
    public String title;
    public String mimeType;
    public String path;
    public long size;
    public boolean completed;
    public String thumbnail = "";
    public String note = "";
    public String author = "";
    /**
     * A new record starts in the DEFAULT progress state with priority 4.
     */
    public ProgressState state = ProgressState.DEFAULT;
    public int priority = 4;

    public final void setUrl(String url) {
        // An empty url, or one that already starts with the expected prefix, is stored as given.
        // Others pass through one of two branches, chosen by a second prefix check.
        if (!TextUtils.isEmpty(url) && !url.startsWith(AppUtils.decodeBase64Utf8(""))) {
            if (url.startsWith(AppUtils.decodeBase64Utf8(""))) {
                url = androidx.activity.result.a_2.b("", new StringBuilder(), url);
            } else {
                url = androidx.activity.result.a_2.b("", new StringBuilder(), url);
            }
        }
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadInfo)) {
            return false;
        }
        DownloadInfo other = (DownloadInfo) obj;
        // Two records with the same name and mimeType are equal even when url, path or size
        // differ, so duplicates are judged by those two fields alone.
        if (!name.equals(other.name) || !mimeType.equals(other.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same two fields as equals, keeping equal records in the same hash
        // bucket.
        return Objects.hash(this.name, this.mimeType);
    }
}
