/*
 * Binds a KeyedItem into a detail row, with the icon from priority as a resource id, the title
 * from key and the subtitle from tag. Clicks on the container go to an app.listener
 * ItemClickListener built from the holder, the action listener, the list and the value 1.
 */
package app.feed.ui;

import java.util.List;

import app.databinding.DetailItemBinding;
import app.listener.ItemClickListener;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;
import request.KeyedItem;

public final class DetailHolder extends BindingViewHolder<DetailItemBinding, List<KeyedItem>, KeyedItem, Object> {
    /**
     * Assigned 0 in the static initializer and never changed here.
     */
    public static final int viewType;

    static {
        viewType = 0;
    }

    public DetailHolder(DetailItemBinding detailItemBinding) {
        super(detailItemBinding);
    }

    @Override
    public final void bind(List list, ActionListener actionListener) {
        KeyedItem keyedItem = (KeyedItem) list.get(getBindingAdapterPosition());
        binding.icon.setImageResource(keyedItem.priority);
        binding.title.setText(keyedItem.key);
        binding.subtitle.setText(keyedItem.tag);
        binding.container.setOnClickListener(new ItemClickListener(this, actionListener, list, 1));
    }
}
