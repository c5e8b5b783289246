/*
 * Binds one KeyedItem into a checkbox row. The checkbox state comes from active, the title from
 * key, and the icon from priority used as a drawable resource id. The checkbox's clicks go to
 * ItemClickListener, which toggles the item and reports it to the action listener.
 */
package app.feed.ui;

import java.util.List;

import app.databinding.CheckableItemBinding;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;
import request.KeyedItem;

public final class CheckableHolder extends BindingViewHolder<CheckableItemBinding, List<KeyedItem>, KeyedItem, Object> {
    public CheckableHolder(CheckableItemBinding checkableItemBinding) {
        super(checkableItemBinding);
    }

    @Override
    public final void bind(List list, ActionListener actionListener) {
        // The position is read from the adapter at bind time, and list.get throws if the list is
        // shorter than that position.
        KeyedItem keyedItem = (KeyedItem) list.get(getBindingAdapterPosition());
        binding.checkBox.setChecked(keyedItem.active);
        binding.title.setText(keyedItem.key);
        binding.icon.setImageResource(keyedItem.priority);
        binding.checkBox.setOnClickListener(new ItemClickListener(this, keyedItem, actionListener, list));
    }
}
