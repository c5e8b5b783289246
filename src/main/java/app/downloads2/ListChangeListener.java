package app.downloads2;

import androidx.recyclerview.widget.p_2;

import app.db.migrations.DownloadInfo;
import app.util.AppUtils;
import filelist.FileListAdapter;
import java.util.List;
import java.util.TreeMap;

public final class ListChangeListener implements p_2 {
    public final DownloadsFragment fragment;
    public final List items;

    public ListChangeListener(DownloadsFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.p_2
    public final void a(int fromPosition, int toPosition) {
    }

    @Override // androidx.recyclerview.widget.p_2
    public final void b(int position, int count) {
        TreeMap<String, List<DownloadInfo>> treeMap = new TreeMap<>();
        treeMap.put(AppUtils.decodeBase64Utf8(""), this.items);
        FileListAdapter fileListAdapter = this.fragment.adapter;
        fileListAdapter.groups = treeMap;
        fileListAdapter.rebuildItems();
    }

    @Override // androidx.recyclerview.widget.p_2
    public final void c(int position, int count) {
        TreeMap<String, List<DownloadInfo>> treeMap = new TreeMap<>();
        treeMap.put(AppUtils.decodeBase64Utf8(""), this.items);
        FileListAdapter fileListAdapter = this.fragment.adapter;
        fileListAdapter.groups = treeMap;
        fileListAdapter.rebuildItems();
    }

    @Override // androidx.recyclerview.widget.p_2
    public final void d(int position, int count, Object payload) {
        TreeMap<String, List<DownloadInfo>> treeMap = new TreeMap<>();
        treeMap.put(AppUtils.decodeBase64Utf8(""), this.items);
        FileListAdapter fileListAdapter = this.fragment.adapter;
        fileListAdapter.groups = treeMap;
        fileListAdapter.rebuildItems();
    }
}
