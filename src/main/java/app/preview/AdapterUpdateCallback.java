/*
 * Forwards list removals to a ThumbnailAdapter. Moves, insertions and in-place changes reported
 * here are ignored.
 */
package app.preview;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class AdapterUpdateCallback implements ListUpdateCallback {
    public final ThumbnailAdapter adapter;

    public AdapterUpdateCallback(ThumbnailAdapter thumbnailAdapter) {
        this.adapter = thumbnailAdapter;
    }

    @Override
    public final void onMoved(int i, int i2) {
    }

    @Override
    public final void onInserted(int i, int i2) {
    }

    @Override
    public final void onRemoved(int position, int count) {
        this.adapter.notifyItemRangeRemoved(position, count);
        // Rebinds every remaining item with a payload, which makes onBindViewHolder refresh only
        // selection and navigation state, because positions after the removal have shifted.
        this.adapter.notifyItemRangeChanged(0, this.adapter.getItemCount(), "");
    }

    @Override
    public final void onChanged(int i, int i2, Object obj) {
    }
}
