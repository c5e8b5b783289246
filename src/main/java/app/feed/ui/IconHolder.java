/*
 * Binds a KeyedItem into an icon row, with the icon from priority as a resource id and the label
 * from key. Container clicks go to an app.list ItemClickListener built from the holder, the action
 * listener, the list and the value 1. viewType is fixed at 0.
 */
package app.feed.ui;

import java.util.List;

import app.databinding.IconItemBinding;
import app.list.ItemClickListener;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;
import request.KeyedItem;

public final class IconHolder extends BindingViewHolder<IconItemBinding, List<KeyedItem>, KeyedItem, Object> {
    public static final int viewType;

    public IconHolder(IconItemBinding iconItemBinding) {
        super(iconItemBinding);
    }

    static {
        viewType = 0;
    }

    @Override
    public final void bind(List list, ActionListener actionListener) {
        KeyedItem keyedItem = (KeyedItem) list.get(getBindingAdapterPosition());
        binding.icon.setImageResource(keyedItem.priority);
        binding.label.setText(keyedItem.key);
        binding.container.setOnClickListener(new ItemClickListener(this, actionListener, list, 1));
    }
}
