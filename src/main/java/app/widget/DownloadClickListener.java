package app.widget;

import android.view.View;

import app.db.migrations.DownloadInfo;

public final class DownloadClickListener implements View.OnClickListener {

    public final DownloadItemView listener;
    public final DownloadInfo item;

    public DownloadClickListener(DownloadItemView downloadItemView, DownloadInfo downloadInfo) {
        this.listener = downloadItemView;
        this.item = downloadInfo;
    }

    @Override
    public final void onClick(View view) {
        DownloadItemView itemView = this.listener;
        DownloadInfo item = this.item;
        OnCompletedListener onCompletedListener = itemView.listener;
        if (onCompletedListener != null) {
            onCompletedListener.onCompleted(item);
        }
    }

}
