/*
 * Toggles its file through adapter.toggleItem when the checkbox is clicked, but only while
 * selection mode is on; at other times the click does nothing.
 */
package filelist;

import android.view.View;

import app.db.migrations.DownloadInfo;

public final class ItemSelectListener implements View.OnClickListener {
    public final DownloadInfo item;
    public final ItemHolder holder;

    public ItemSelectListener(ItemHolder itemHolder, DownloadInfo downloadInfo) {
        this.holder = itemHolder;
        this.item = downloadInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemHolder itemHolder = this.holder;
        DownloadInfo downloadInfo = this.item;
        if (itemHolder.adapter.selectionMode) {
            itemHolder.adapter.toggleItem(downloadInfo);
        }
    }
}
