/*
 * Confirmation callback: when onConfirm runs, it removes the stored DownloadInfo through the
 * shared DownloadController instance.
 */
package app.listeners;

import java.io.File;

import app.db.migrations.DownloadInfo;
import app.dispatch.DownloadController;
import app.ui.range.EventCallback;

public final class CacheDeleteTask implements EventCallback {
    public final SearchFragment fragment;
    public final DownloadInfo target;

    public CacheDeleteTask(SearchFragment fragment, DownloadInfo target) {

        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void onConfirm() {

        SearchFragment self = fragment;
        DownloadInfo item = target;

        int i = SearchFragment.TAG_INDEX;
        SearchViewModel viewModel = (SearchViewModel) self.viewModel;
        viewModel.getClass();

        // Reading the static downloadDir initialises the DownloadController class before
        // Holder.INSTANCE is used.
        File dir = DownloadController.downloadDir;
        DownloadController controller = DownloadController.Holder.INSTANCE;
        // Removal goes through the controller singleton, so every holder of that instance sees the
        // item gone.
        controller.remove(item);
    }
}
