package app.preview;

import androidx.recyclerview.widget.p_2;

public final class AdapterUpdateCallback implements p_2 {
    public final ThumbnailAdapter adapter;

    public AdapterUpdateCallback(ThumbnailAdapter thumbnailAdapter) {
        this.adapter = thumbnailAdapter;
    }

    @Override
    public final void a(int i, int i2) {
    }

    @Override
    public final void b(int i, int i2) {
    }

    @Override
    public final void c(int position, int count) {
        this.adapter.notifyItemRangeRemoved(position, count);
        this.adapter.notifyItemRangeChanged(0, this.adapter.getItemCount(), "");
    }

    @Override
    public final void d(int i, int i2, Object obj) {
    }
}
