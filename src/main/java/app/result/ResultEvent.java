/*
 * A mutable event carrier: type is fixed at construction, and the sender fills items or item to
 * match it, as SelectionCallback does with item for type 1.
 */
package app.result;

import app.db.migrations.DownloadInfo;

import java.util.List;

// What the user chose in a media list: type 0 downloads the items, type 1 plays the one item.
public final class ResultEvent {
    public final int type;
    public List<DownloadInfo> items;
    public DownloadInfo item;

    public ResultEvent(int type) {
        this.type = type;
    }
}
