package app.media4;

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
        ((DownloadListBinding) fragmentHolder.host.binding).progressView.setVisibility(8);
        ((DownloadListBinding) fragmentHolder.host.binding).messageView.setVisibility(8);
        ((DownloadListBinding) fragmentHolder.host.binding).contentView.setVisibility(0);
        fragmentHolder.host.adapter.groups = groupsVal;
        fragmentHolder.host.adapter.rebuildItems();
        if (groupsVal.isEmpty()) {
            ((DownloadListBinding) fragmentHolder.host.binding).emptyView.setVisibility(0);
        } else {
            ((DownloadListBinding) fragmentHolder.host.binding).emptyView.setVisibility(8);
        }
    }
}
