/*
 * Pairs a download record with an integer index, both set once in the constructor.
 */
package app.entry;

import app.db.migrations.DownloadInfo;

public final class ListEntry {

    public final DownloadInfo item;
    public final int index;

    public ListEntry(int position, DownloadInfo entry) {
        index = position;
        item = entry;
    }
}
