/*
 * Flips the picked state of one found item when its card is tapped, shows it on the holder's check
 * box and reports the row to an ActionListener.
 */
package app.filelist;

import android.view.View;

import java.util.List;

import app.downloads.DownloadViewHolder;
import app.model2.DownloadInfo;
import app.recycler.ActionListener;

// A tap on a found item's card picks it (or drops it) for download, as its check box does.
public final class SelectClickListener implements View.OnClickListener {
    public final DownloadViewHolder holder;
    public final DownloadInfo item;
    public final ActionListener callback;
    public final List items;
    public final int kind;

    public SelectClickListener(DownloadViewHolder holder, DownloadInfo item, ActionListener callback, List items, int kind) {
        this.holder = holder;
        this.item = item;
        this.callback = callback;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        int adapterPosition = this.holder.getBindingAdapterPosition();
        // getBindingAdapterPosition returns -1 while the row is detached or being removed, so such
        // taps, and positions past the list's end, are dropped without toggling anything.
        if (adapterPosition < 0 || adapterPosition >= this.items.size()) {
            return;
        }
        // The completed field is flipped as the picked flag, e.g. false becomes true on the first
        // tap and false again on the second.
        this.item.completed = !this.item.completed;
        this.holder.binding.checkBox.setChecked(this.item.completed);
        // The listener gets the list entry at the current position, that position and action code
        // 0.
        this.callback.onAction(this.items.get(adapterPosition), adapterPosition, 0);
    }
}
