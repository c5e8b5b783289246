/*
 * Turns a TabDatabase callback into a status update: success posts null and an error posts the
 * tab's userAgent to TabViewModel.statusLiveData.
 */
package app.ui2;

import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;

import app.db.migrations.DownloadInfo;

public final class TabStatusCallback implements TabDatabase.TabCallback {
    public final TabViewModel viewModel;
    public final DownloadInfo tab;

    public TabStatusCallback(TabViewModel tabViewModel, DownloadInfo downloadInfo) {
        this.viewModel = tabViewModel;
        this.tab = downloadInfo;
    }

    @Override
    public final void onSuccess() {
        // postValue lets these callbacks run on a background thread; the value is delivered to
        // observers later on the main thread.
        viewModel.statusLiveData.postValue(null);
    }

    @Override
    public final void onError() {
        viewModel.statusLiveData.postValue(tab.userAgent);
    }
}
