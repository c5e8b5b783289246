/*
 * Shows MediaLoader's grouped results. It hides the progress and message views, shows the content
 * view, hands the folder-to-items map to the host's adapter and rebuilds its items. The empty view
 * is shown only when there are no groups.
 */
package app.media4;

import android.view.View;

import java.util.TreeMap;

import app.databinding.DownloadListBinding;

import app.downloads.ui.FragmentHolder;
import app.downloads.ui.DownloadListFragment;

public final class ShowResultsRunnable implements Runnable {
    public final MediaLoader fragment;
    public final TreeMap groups;

    public ShowResultsRunnable(MediaLoader fragment, TreeMap groups) {
        this.fragment = fragment;
        this.groups = groups;
    }

    @Override
    public final void run() {
        MediaLoader fragmentVal = this.fragment;
        TreeMap groupsVal = this.groups;
        fragmentVal.getClass();
        FragmentHolder fragmentHolder = (FragmentHolder) fragmentVal;
        int i = DownloadListFragment.DEFAULT_FLAG;
        ((DownloadListBinding) fragmentHolder.host.binding).progressView.setVisibility(View.GONE);
        ((DownloadListBinding) fragmentHolder.host.binding).messageView.setVisibility(View.GONE);
        ((DownloadListBinding) fragmentHolder.host.binding).contentView.setVisibility(View.VISIBLE);
        // The map is assigned before rebuildItems runs, so the rebuild works from the new groups.
        fragmentHolder.host.adapter.groups = groupsVal;
        fragmentHolder.host.adapter.rebuildItems();
        // An empty map, for example after a failed query, shows the empty view next to the content
        // view, which is already visible.
        if (groupsVal.isEmpty()) {
            ((DownloadListBinding) fragmentHolder.host.binding).emptyView.setVisibility(View.VISIBLE);
        } else {
            ((DownloadListBinding) fragmentHolder.host.binding).emptyView.setVisibility(View.GONE);
        }
    }
}
