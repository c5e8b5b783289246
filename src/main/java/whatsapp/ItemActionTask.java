/*
 * Copy task for one DownloadInfo that also keeps the view model that queued it; the copying comes
 * from MediaCopyTask.
 */
package whatsapp;

import app.db.migrations.DownloadInfo;
import app.media4.MediaCopyTask;

public final class ItemActionTask extends MediaCopyTask {
    public final WhatsAppViewModel viewModel;

    public ItemActionTask(WhatsAppViewModel viewModel, DownloadInfo downloadInfo) {
        super(downloadInfo);
        this.viewModel = viewModel;
    }
}
