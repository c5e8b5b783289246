package app.db.migrations;

import java.util.ArrayList;
import java.util.List;

import app.core.i0_2;

public interface DownloadInfoDao {
    void upsertAll(List<DownloadInfo> downloads);

    void delete(DownloadInfo di);

    ArrayList getAll();

    void deleteById(String id);

    void deleteByUrl(String url);

    i0_2 observeDownloads(int priority, boolean completed);
}
