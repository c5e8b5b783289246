/*
 * A MediaLoader task that keeps the fragment which submitted it from reloadData.
 */
package app.downloads.ui;

import app.media4.MediaLoader;

public final class FragmentHolder extends MediaLoader {
    public final DownloadListFragment host;

    public FragmentHolder(DownloadListFragment host) {
        this.host = host;
    }
}
