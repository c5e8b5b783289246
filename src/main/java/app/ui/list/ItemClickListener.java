/*
 * Handles clicks on a download row's image: once the click-time position is in range and a
 * listener is set, it sends action code 4 with that item and position.
 */
package app.ui.list;

import app.recycler.ActionListener;

import android.view.View;

import java.util.List;

import app.db.migrations.DownloadInfo;

public final class ItemClickListener implements View.OnClickListener {
    public final ActionListener clickListener;
    public final List items;
    public final DownloadViewHolder viewHolder;

    public ItemClickListener(DownloadViewHolder viewHolder, ActionListener clickListener, List items) {
        this.viewHolder = viewHolder;
        this.clickListener = clickListener;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        DownloadViewHolder downloadViewHolder = this.viewHolder;
        ActionListener listener = this.clickListener;
        List list = this.items;
        int position = downloadViewHolder.getBindingAdapterPosition();
        // A detached or stale row gives a position outside the list, and the click is dropped.
        if (position < 0 || position >= list.size()) {
            return;
        }
        if (listener != null) {
            listener.onAction((DownloadInfo) list.get(position), position, 4);
        }
    }
}
