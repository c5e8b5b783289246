/*
 * Reports a tap on a download row to the callback as action code 1, passing the item found at the
 * holder's position when the tap happens.
 */
package app.downloads;

import android.view.View;

import app.model2.DownloadInfo;
import app.recycler.ActionListener;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {

    public final DownloadViewHolder holder;

    public final ActionListener callback;

    public final List items;

    public ItemClickListener(
            DownloadViewHolder holder,
            ActionListener callback,
            List items) {
        this.holder = holder;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final void onClick(View v) {
        ActionListener callback = this.callback;
        List items = this.items;
        // A position of -1 or one at or past the list's end means the row is stale, so the tap is
        // dropped without calling back.
        int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition < 0 || adapterPosition >= items.size()) {
            return;
        }
        DownloadInfo item = (DownloadInfo) items.get(holder.getBindingAdapterPosition());
        callback.onAction(item, adapterPosition, 1);
    }

}
