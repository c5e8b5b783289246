/*
 * Handles clicks on a row's thumbnail. When an action listener is present and the position lies
 * inside the list, it passes that row's DownloadInfo with action code 4; unlike the other row
 * listeners, it forwards no analytics event.
 */
package app.download.list;

import android.view.View;

import java.util.List;

import app.db.migrations.DownloadInfo;
import app.recycler.ActionListener;

public final class RowMenuClickListener implements View.OnClickListener {
    public final DownloadItemViewHolder holder;
    public final ActionListener listener;
    public final List items;

    public RowMenuClickListener (DownloadItemViewHolder downloadItemViewHolder, ActionListener actionListener, List list) {
        this.holder = downloadItemViewHolder;
        this.listener = actionListener;
        this.items = list;
    }

    @Override
    public final void onClick (View view) {
        DownloadItemViewHolder downloadItemViewHolder = this.holder;
        ActionListener actionListener = this.listener;
        List list = this.items;
        downloadItemViewHolder.getClass();
        // A null listener ends the click before the position is even read, so nothing happens at
        // all.
        if (actionListener != null) {
            int bindingAdapterPosition = downloadItemViewHolder.getBindingAdapterPosition();
            if (bindingAdapterPosition < 0 || bindingAdapterPosition >= list.size()) {
                return;
            }
            actionListener.onAction((DownloadInfo) list.get(downloadItemViewHolder.getBindingAdapterPosition()), bindingAdapterPosition, 4);
        }
    }
}
