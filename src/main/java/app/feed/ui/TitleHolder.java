/*
 * Shows only the key of the KeyedItem at the holder's position in the caption view; the action
 * listener is ignored, so the row sets no click handling.
 */
package app.feed.ui;

import java.util.List;

import app.databinding.CaptionBinding;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;
import request.KeyedItem;

public final class TitleHolder extends BindingViewHolder<CaptionBinding, List<KeyedItem>, KeyedItem, Object> {
    public TitleHolder(CaptionBinding captionBinding) {
        super(captionBinding);
    }

    @Override
    public final void bind(List list, ActionListener actionListener) {
        binding.caption.setText(((KeyedItem) list.get(getBindingAdapterPosition())).key);
    }
}
