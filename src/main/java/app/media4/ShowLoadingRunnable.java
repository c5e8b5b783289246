/*
 * Puts the download list into its loading state by showing the progress view and hiding the
 * message view. The loader passed in must also be a FragmentHolder whose host binding is a
 * DownloadListBinding.
 */
package app.media4;

import android.view.View;

import app.databinding.DownloadListBinding;

import app.downloads.ui.FragmentHolder;
import app.downloads.ui.DownloadListFragment;

public final class ShowLoadingRunnable implements Runnable {
    public final MediaLoader fragment;

    public ShowLoadingRunnable(MediaLoader fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FragmentHolder fragmentVal = (FragmentHolder) fragment;
        int i = DownloadListFragment.DEFAULT_FLAG;
        ((DownloadListBinding) fragmentVal.host.binding).progressView.setVisibility(View.VISIBLE);
        ((DownloadListBinding) fragmentVal.host.binding).messageView.setVisibility(View.GONE);
    }
}
