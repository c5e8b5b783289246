/*
 * Binds a group header row. The label shows the group name, the icon's selected state follows the
 * header flag, and each bind attaches a new GroupHeaderClickListener so a click acts on the header
 * currently shown.
 */
package filelist;

import java.util.List;

import app.databinding.ItemImageTextBinding;
import app.model.CacheKey;
import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;

public final class GroupHeaderHolder extends BindingViewHolder<ItemImageTextBinding, List<Object>, Object, Integer> {
    public final FileListAdapter adapter;

    public GroupHeaderHolder(ItemImageTextBinding itemImageTextBinding, FileListAdapter fileListAdapter) {
        super(itemImageTextBinding);
        this.adapter = fileListAdapter;
    }

    public final void bindHeader(List<Object> list, ActionListener<Object, Integer> actionListener) {
        // The row at this position must be a CacheKey, which holds because view type 1 is given
        // only to non-DownloadInfo rows.
        CacheKey cacheKey = (CacheKey) list.get(getBindingAdapterPosition());
        this.binding.label.setText(cacheKey.name);
        this.binding.icon.setSelected(cacheKey.flag);
        this.binding.root.setOnClickListener(new GroupHeaderClickListener(this, cacheKey));
    }

    @Override // app.recycler.BindingViewHolder
    public final void bind(List list, ActionListener actionListener) {
        bindHeader(list, actionListener);
    }
}
