/*
 * Reports the outcome of saving a download's tab to the downloads view model. Success posts null
 * on labelData, and failure posts the record's userAgent so an observer can act on the failed
 * item.
 */
package app.downloads2;

import app.db.migrations.DownloadInfo;
import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;

public final class TabCallback implements TabDatabase.TabCallback {
    public final DownloadInfo item;
    public final DownloadsViewModel owner;

    public TabCallback(DownloadsViewModel downloadsViewModel, DownloadInfo downloadInfo) {
        this.owner = downloadsViewModel;
        this.item = downloadInfo;
    }

    @Override // com.mivinia.highspeed.park.ui.tab.room.TabDatabase.TabCallback
    public final void onSuccess() {
        // postValue rather than setValue lets this run off the main thread.
        this.owner.labelData.postValue(null);
    }

    @Override // com.mivinia.highspeed.park.ui.tab.room.TabDatabase.TabCallback
    public final void onError() {
        this.owner.labelData.postValue(this.item.userAgent);
    }
}
