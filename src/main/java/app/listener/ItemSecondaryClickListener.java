/*
 * Click handler for a row's secondary control in bookmark and tab thumbnail rows. It works like
 * the primary handler, but the third argument passed to the listener is reversed: 0 for bookmark
 * rows and 1 for tabs. This lets one listener tell which control was tapped.
 */
package app.listener;

import android.view.View;

import app.bookmark.BookmarkRecord;

import java.util.List;

import app.preview.ThumbnailViewHolder;

import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;

import app.data.tab.TabEntry;

public final class ItemSecondaryClickListener implements View.OnClickListener {

    public final BindingViewHolder viewHolder;

    public final ActionListener callback;

    public final Object item;

    /**
     * 0 selects the bookmark list branch; every other value is treated as a tab thumbnail.
     */
    public final int type;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                TrackViewHolder holder = (TrackViewHolder) this.viewHolder;
                List records = (List) this.item;
                if (this.callback != null) {
                    // Clicks on a row whose position is negative or past the end of the list are
                    // ignored, so a stale row never reaches the listener.
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    if (bindingAdapterPosition < 0 || bindingAdapterPosition >= records.size()) {
                        return;
                    }
                    this.callback.onAction((BookmarkRecord) records.get(holder.getBindingAdapterPosition()), bindingAdapterPosition, 0);
                }
                return;
            }
            default: {
                ThumbnailViewHolder holder = (ThumbnailViewHolder) this.viewHolder;
                TabEntry entry = (TabEntry) this.item;
                int viewType = ThumbnailViewHolder.VIEW_TYPE;
                if (this.callback != null) {
                    // The tab entry is fixed at bind time, while the position is read at click
                    // time.
                    this.callback.onAction(entry, holder.getBindingAdapterPosition(), 1);
                }
                return;
            }
        }
    }

    public ItemSecondaryClickListener(BindingViewHolder viewHolder, ActionListener callback, Object item, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
        this.callback = callback;
        this.item = item;
    }
}
