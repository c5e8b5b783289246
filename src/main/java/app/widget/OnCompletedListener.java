/*
 * Callback that receives the DownloadInfo of a clicked download row.
 */
package app.widget;

import app.db.migrations.DownloadInfo;

public interface OnCompletedListener {
    void onCompleted(DownloadInfo downloadInfo);
}
