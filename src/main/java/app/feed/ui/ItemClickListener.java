/*
 * Handles clicks on CheckableHolder's checkbox: it flips the active flag of the captured item,
 * then forwards the item found at the holder's current adapter position.
 */
package app.feed.ui;

import android.view.View;

import java.util.List;

import app.recycler.ActionListener;
import request.KeyedItem;

public final class ItemClickListener implements View.OnClickListener {
    public final CheckableHolder holder;
    public final KeyedItem item;
    public final ActionListener listener;
    public final List items;

    public ItemClickListener(CheckableHolder checkableHolder, KeyedItem keyedItem, ActionListener actionListener, List list) {
        this.holder = checkableHolder;
        this.item = keyedItem;
        this.listener = actionListener;
        this.items = list;
    }

    @Override
    public final void onClick(View view) {
        CheckableHolder checkableHolder = this.holder;
        KeyedItem keyedItem = this.item;
        ActionListener actionListener = this.listener;
        List list = this.items;
        checkableHolder.getClass();
        int bindingAdapterPosition = checkableHolder.getBindingAdapterPosition();
        // RecyclerView returns NO_POSITION (-1) for a holder that is not bound, so this guard
        // skips both the toggle and an out-of-range list.get.
        if (bindingAdapterPosition < 0 || bindingAdapterPosition >= list.size()) {
            return;
        }
        // Toggles the item captured at bind time, while the listener receives the item at the
        // current position, which can differ if the list changed after binding; with a null
        // listener the toggle still happens.
        keyedItem.active = !keyedItem.active;
        if (actionListener != null) {
            actionListener.onAction((KeyedItem) list.get(checkableHolder.getBindingAdapterPosition()), bindingAdapterPosition, new Object());
        }
    }
}
