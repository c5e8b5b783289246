/*
 * On click, reports the clicked item to the listener and does nothing when the listener is null.
 * Kinds 0 and 1 treat data as the list and look the item up by the holder's current adapter
 * position, passing a new Object as the extra argument. Any other kind passes data itself as a
 * TabEntry, with 3 as the extra argument. The kind also sets the holder type cast, so a mismatch
 * throws.
 */
package app.list;

import android.view.View;

import java.util.List;

import app.data.tab.TabEntry;
import app.feed.ui.IconHolder;
import app.preview.ThumbnailViewHolder;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;

// Forwards an item click to the listener; kind selects which holder type this listener serves.
public final class ItemClickListener implements View.OnClickListener
{
    @Override public final void onClick(View view)
    {
        switch (kind)
        {
            case 0:
            ItemViewHolder holder = (ItemViewHolder) this.holder;
            ActionListener l = listener;
            List list = (List) data;
            if (l != null) {
                int position = holder.getBindingAdapterPosition();
                // Position is -1 while the holder is not bound to the adapter; e.g. a list of 2
                // also rejects position 2, so stale clicks are dropped.
                if (position < 0 || position >= list.size()) {
                    return;
                }
                l.onAction(list.get(holder.getBindingAdapterPosition()), position, new Object());
            }
            break;
            case 1:
            IconHolder holder1 = (IconHolder) this.holder;
            ActionListener l1 = listener;
            List list1 = (List) data;
            if (l1 != null) {
                int position1 = holder1.getBindingAdapterPosition();
                if (position1 < 0 || position1 >= list1.size()) {
                    return;
                }
                l1.onAction(list1.get(holder1.getBindingAdapterPosition()), position1, new Object());
            }
            break;
            default:
            ThumbnailViewHolder holder2 = (ThumbnailViewHolder) this.holder;
            ActionListener l2 = listener;
            TabEntry entry = (TabEntry) data;
            // No bounds check here, so the reported position can be -1.
            if (l2 != null) l2.onAction(entry, holder2.getBindingAdapterPosition(), 3);
            break;
        }
    }
    public final int kind;

    public final Object data;

    public final BindingViewHolder holder;

    public final ActionListener listener;

    public ItemClickListener(BindingViewHolder holder, ActionListener listener, Object data, int kind)
    {
        this.kind = kind;
        this.holder = holder;
        this.listener = listener;
        this.data = data;
    }
}
