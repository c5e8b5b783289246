/*
 * Expands or collapses one folder section when its header row is tapped. It flips the header's
 * flag, then splices that group's files from groups into the adapter's items just below the
 * header, or takes them out again, and notifies the adapter of the changed range.
 */
package filelist;

import android.view.View;

import app.db.migrations.DownloadInfo;
import app.model.CacheKey;

import java.util.List;

public final class GroupHeaderClickListener implements View.OnClickListener {
    public final GroupHeaderHolder holder;
    public final CacheKey header;

    public GroupHeaderClickListener(GroupHeaderHolder groupHeaderHolder, CacheKey cacheKey) {
        this.holder = groupHeaderHolder;
        this.header = cacheKey;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GroupHeaderHolder groupHeaderHolder = this.holder;
        CacheKey cacheKey = this.header;
        groupHeaderHolder.getClass();
        int bindingAdapterPosition = groupHeaderHolder.getBindingAdapterPosition();
        // A holder that is no longer bound reports a negative position; such clicks and
        // out-of-range positions are ignored.
        if (bindingAdapterPosition < 0 || bindingAdapterPosition >= groupHeaderHolder.adapter.items.size()) {
            return;
        }
        cacheKey.flag = !cacheKey.flag;
        boolean expanded = cacheKey.flag;
        String str = cacheKey.name;
        List<DownloadInfo> list = groupHeaderHolder.adapter.groups.get(str);
        if (list != null) {
            if (expanded) {
                // The files go in just below the header, at position + 1.
                groupHeaderHolder.adapter.items.addAll(bindingAdapterPosition + 1, list);
                groupHeaderHolder.adapter.notifyItemRangeInserted(bindingAdapterPosition + 1, list.size());
            } else {
                // removeAll drops these files wherever they are in items; the notified range
                // assumes they sat just below the header.
                groupHeaderHolder.adapter.items.removeAll(list);
                groupHeaderHolder.adapter.notifyItemRangeRemoved(bindingAdapterPosition + 1, list.size());
            }
            FileListAdapter fileListAdapter = groupHeaderHolder.adapter;
            // All rows are then redrawn so that rows whose positions changed are bound again.
            fileListAdapter.notifyItemRangeChanged(0, fileListAdapter.getItemCount());
        }
    }
}
