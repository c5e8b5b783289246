/*
 * Click handler for a thumbnail card's container. It reports the bound TabEntry and the holder's
 * current adapter position to an ActionListener with action code 2, and does nothing when no
 * listener was supplied.
 */
package app.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ActionListener;

import app.data.tab.TabEntry;

public final class ItemClickListener implements View.OnClickListener {
    public final ThumbnailViewHolder holder;
    public final TabEntry item;
    public final ActionListener listener;

    public ItemClickListener(ThumbnailViewHolder thumbnailViewHolder, ActionListener actionListener, TabEntry tabEntry) {
        this.holder = thumbnailViewHolder;
        this.listener = actionListener;
        this.item = tabEntry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        ActionListener actionListener = this.listener;
        TabEntry tabEntry = this.item;
        if (actionListener != null) {
            // The position is read at click time rather than bind time, so it follows later moves.
            // It is RecyclerView.NO_POSITION (-1) when the holder is no longer bound.
            actionListener.onAction(tabEntry, viewHolder.getBindingAdapterPosition(), 2);
        } else {
            viewHolder.getClass();
        }
    }
}
