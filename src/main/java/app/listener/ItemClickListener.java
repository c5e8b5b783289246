/*
 * Click handler attached to a row's primary control in three kinds of list rows, chosen by type.
 * It holds the row's holder, the listener and either the whole backing list or a single entry. On
 * click it resolves the item for the row's current adapter position and reports it to the listener
 * with a per-kind third argument.
 */
package app.listener;

import android.view.View;

import app.bookmark.BookmarkRecord;

import app.feed.ui.DetailHolder;

import java.util.List;

import app.preview.ThumbnailViewHolder;

import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;

import request.KeyedItem;

import app.data.tab.TabEntry;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Cast to a concrete holder class inside onClick according to type, so type and holder must
     * match.
     */
    public final BindingViewHolder viewHolder;

    public final ActionListener callback;

    /**
     * A list for types 0 and 1, a single TabEntry for any other type.
     */
    public final Object item;

    /**
     * 0 means a bookmark row, 1 a detail row, and any other value a tab thumbnail.
     */
    public final int type;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                TrackViewHolder holder = (TrackViewHolder) viewHolder;
                List records = (List) item;
                if (callback != null) {
                    // The position is read when the click happens, not when the row was bound, so
                    // it follows moves. A negative value, which the adapter reports for a detached
                    // row, fails the bounds check and the click is dropped.
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    if (bindingAdapterPosition < 0 || bindingAdapterPosition >= records.size()) {
                        return;
                    }
                    callback.onAction((BookmarkRecord) records.get(holder.getBindingAdapterPosition()), bindingAdapterPosition, 1);
                }
                return;
            }
            case 1: {
                DetailHolder holder = (DetailHolder) viewHolder;
                List items = (List) item;
                int viewType = DetailHolder.viewType;
                if (callback != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    if (bindingAdapterPosition < 0 || bindingAdapterPosition >= items.size()) {
                        return;
                    }
                    // Unlike the other branches, a fresh Object is passed as the third argument.
                    callback.onAction((KeyedItem) items.get(holder.getBindingAdapterPosition()), bindingAdapterPosition, new Object());
                }
                return;
            }
            // No bounds check here, because the entry was captured at bind time; only the position
            // is read now.
            default: {
                ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
                TabEntry entry = (TabEntry) item;
                int viewType = ThumbnailViewHolder.VIEW_TYPE;
                if (callback != null) {
                    callback.onAction(entry, holder.getBindingAdapterPosition(), 0);
                }
                return;
            }
        }
    }

    public ItemClickListener(BindingViewHolder viewHolder, ActionListener callback, Object item, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
        this.callback = callback;
        this.item = item;
    }
}
