/*
 * Mutable record: success defaults to false and path to null until set; the one-argument
 * constructor fills only info.
 */
package app.mediafile;

import app.db.migrations.DownloadInfo;

/** Outcome of copying one media item into the app folder: the item, where it went, whether it worked. */
public final class CopyResult {
    public DownloadInfo info;
    public String path;
    public boolean success;

    public CopyResult() {
    }

    public CopyResult(DownloadInfo info) {
        this.info = info;
    }
}
