package app.db.migrations;

import app.util.AppUtils;
import app.core.b0_2;
import app.core.i_2;
import app.db.f_2;

public final class DownloadInfoDeletionAdapter extends i_2 {
    public DownloadInfoDeletionAdapter(b0_2 database) {
        super(database);
    }

    @Override
    public String b() {
        return AppUtils.decode("");
    }

    @Override
    public void d(f_2 statement, Object entity) {
        String query = ((DownloadInfo) entity).taskId;
        if (query == null) {
            statement.P(1);
        } else {
            statement.e( 1, query);
        }
    }
}
