/*
 * Click handler that passes the DownloadInfo bound to a DownloadItemView to that view's
 * OnCompletedListener.
 */
package app.widget;

import android.view.View;

import app.db.migrations.DownloadInfo;

public final class DownloadClickListener implements View.OnClickListener {

    public final DownloadItemView itemView;
    public final DownloadInfo item;

    public DownloadClickListener(DownloadItemView downloadItemView, DownloadInfo downloadInfo) {
        this.itemView = downloadItemView;
        this.item = downloadInfo;
    }

    @Override
    public final void onClick(View view) {
        DownloadItemView itemView = this.itemView;
        DownloadInfo item = this.item;
        // Read at click time, so a listener set after construction still takes effect; a null
        // listener means the click is ignored.
        OnCompletedListener onCompletedListener = itemView.listener;
        if (onCompletedListener != null) {
            onCompletedListener.onCompleted(item);
        }
    }

}
