/*
 * Binds the title from key, the subtitle from tag and the icon from priority as a resource id; the
 * action listener is not used, so this holder adds no click handling.
 */
package app.feed.ui;

import java.util.List;

import app.databinding.TitleImageBinding;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;
import request.KeyedItem;

public final class TitleImageHolder extends BindingViewHolder<TitleImageBinding, List<KeyedItem>, KeyedItem, Object> {
    public TitleImageHolder(TitleImageBinding titleImageBinding) {
        super(titleImageBinding);
    }

    @Override
    public final void bind(List list, ActionListener actionListener) {
        KeyedItem keyedItem = (KeyedItem) list.get(getBindingAdapterPosition());
        binding.title.setText(keyedItem.key);
        binding.subtitle.setText(keyedItem.tag);
        binding.icon.setImageResource(keyedItem.priority);
    }
}
