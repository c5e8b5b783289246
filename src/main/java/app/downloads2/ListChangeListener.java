/*
 * Keeps the file list adapter in step with a list of records whenever a diff reports inserts,
 * removals or changes. Each callback ignores the position and count it receives and rebuilds the
 * adapter from the whole list held at construction.
 */
package app.downloads2;

import androidx.recyclerview.widget.ListUpdateCallback;

import app.db.migrations.DownloadInfo;
import app.util.AppUtils;
import filelist.FileListAdapter;
import java.util.List;
import java.util.TreeMap;

public final class ListChangeListener implements ListUpdateCallback {
    public final DownloadsFragment fragment;
    public final List items;

    public ListChangeListener(DownloadsFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * Moves trigger no rebuild, so a move alone leaves the adapter grouping as it was.
     */
    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onMoved(int fromPosition, int toPosition) {
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onInserted(int position, int count) {
        // The whole list goes under one key, so the adapter shows a single group. The TreeMap is
        // rebuilt on each callback, so one diff with several operations rebuilds several times.
        TreeMap<String, List<DownloadInfo>> treeMap = new TreeMap<>();
        treeMap.put(AppUtils.decodeBase64Utf8(""), this.items);
        FileListAdapter fileListAdapter = this.fragment.adapter;
        fileListAdapter.groups = treeMap;
        fileListAdapter.rebuildItems();
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onRemoved(int position, int count) {
        TreeMap<String, List<DownloadInfo>> treeMap = new TreeMap<>();
        treeMap.put(AppUtils.decodeBase64Utf8(""), this.items);
        FileListAdapter fileListAdapter = this.fragment.adapter;
        fileListAdapter.groups = treeMap;
        fileListAdapter.rebuildItems();
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onChanged(int position, int count, Object payload) {
        TreeMap<String, List<DownloadInfo>> treeMap = new TreeMap<>();
        treeMap.put(AppUtils.decodeBase64Utf8(""), this.items);
        FileListAdapter fileListAdapter = this.fragment.adapter;
        fileListAdapter.groups = treeMap;
        fileListAdapter.rebuildItems();
    }
}
