package app.downloads.ui;

import androidx.recyclerview.widget.p_2;

public final class ListChangeObserver implements p_2 {
    public final DownloadListFragment fragment;

    @Override
    public final void a(int fromPosition, int toPosition) {
    }

    public ListChangeObserver(DownloadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(int startPosition, int itemCount) {
        fragment.reloadData();
    }

    @Override
    public final void c(int startPosition, int itemCount) {
        fragment.reloadData();
    }

    @Override
    public final void d(int startPosition, int itemCount, Object payload) {
        fragment.reloadData();
    }
}
