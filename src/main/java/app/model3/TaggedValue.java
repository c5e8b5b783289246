/*
 * A Serializable pair of an index and a DownloadInfo, which serializes only if DownloadInfo does.
 */
package app.model3;

import app.db.migrations.DownloadInfo;

import java.io.Serializable;

public final class TaggedValue implements Serializable {

    public final DownloadInfo value;
    public final int index;

    public TaggedValue(int index, DownloadInfo value) {
        this.value = value;
        this.index = index;
    }
}
