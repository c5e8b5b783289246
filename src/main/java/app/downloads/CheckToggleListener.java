/*
 * Handles a tap on a download row's checkbox: it flips a download item's completed flag and
 * reports the row's current item to the shared callback with action code 0.
 */
package app.downloads;

import android.view.View;

import app.model2.DownloadInfo;
import app.recycler.ActionListener;

import java.util.List;

public final class CheckToggleListener implements View.OnClickListener {

    public final DownloadViewHolder holder;

    public final DownloadInfo item;

    public final ActionListener callback;

    public final List items;

    @Override
    public final void onClick(View v) {
        DownloadViewHolder holder = this.holder;
        DownloadInfo item = this.item;
        ActionListener callback = this.callback;
        List items = this.items;

        // The position is read at click time, so a holder that is no longer bound (-1) or a list
        // that shrank since binding makes the tap a no-op and leaves the flag unchanged.
        int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition < 0 || adapterPosition >= items.size()) {
            return;
        }

        // The flag is flipped on the item captured at bind time, while the item passed to the
        // callback is read again from the list at the current position.
        boolean completed = item.completed;
        item.completed = !completed;

        DownloadInfo item2 = (DownloadInfo) items.get(holder.getBindingAdapterPosition());
        callback.onAction(item2, adapterPosition, 0);
    }

    public CheckToggleListener(
            DownloadViewHolder holder,
            DownloadInfo item,
            ActionListener callback,
            List items) {
        this.holder = holder;
        this.item = item;
        this.callback = callback;
        this.items = items;
    }
}
