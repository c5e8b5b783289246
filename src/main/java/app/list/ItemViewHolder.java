/*
 * Binds one ToggleState row by looking up its item at the holder's current adapter position. It
 * shows the item's index on the label, mirrors its selected flag and installs a new kind-0
 * ItemClickListener over the whole list. The generic bind just forwards to bindItem.
 */
package app.list;

import java.util.List;

import app.databinding.TitleBinding;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;
import app.state.ToggleState;

public final class ItemViewHolder extends BindingViewHolder<TitleBinding, List<ToggleState>, ToggleState, Object>
{
    public final void bindItem(List<ToggleState> list, ActionListener<ToggleState, Object> l)
    {
        // The position is valid during adapter binding; at -1 the lookup would throw
        // IndexOutOfBoundsException.
        ToggleState s = list.get(getBindingAdapterPosition());
        binding.label.setText(s.index);
        binding.label.setSelected(s.selected);
        binding.root.setOnClickListener(new ItemClickListener(this, l, list, 0));
    }

    @Override public final void bind(List data, ActionListener listener)
    {
        bindItem(data, listener);
    }

    public ItemViewHolder(TitleBinding binding)
    {
        super(binding);
    }
}
