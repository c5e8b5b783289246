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
        KeyedItem keyedItem = (KeyedItem) list.get(getBindingAdapterPosition());
        ((CheckableItemBinding) binding).checkBox.setChecked(keyedItem.active);
        ((CheckableItemBinding) binding).title.setText(keyedItem.key);
        ((CheckableItemBinding) binding).icon.setImageResource(keyedItem.priority);
        ((CheckableItemBinding) binding).checkBox.setOnClickListener(new ItemClickListener(this, keyedItem, actionListener, list));
    }
}
