/*
 * Declares the DownloadInfo storage operations that DownloadInfoDaoImpl implements: upsert, three
 * kinds of deletion, a full read and an observable filtered query.
 */
package app.db.migrations;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;

public interface DownloadInfoDao {
    void upsertAll(List<DownloadInfo> downloads);

    void delete(DownloadInfo di);

    ArrayList getAll();

    void deleteById(String id);

    void deleteByUrl(String url);

    LiveData observeDownloads(int priority, boolean completed);
}
