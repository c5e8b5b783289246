package app.db.migrations;

import app.util.AppUtils;
import app.core.b0_2;
import app.core.j_2;
import app.db.f_2;

public final class DownloadInfoInsertionAdapter extends j_2 {
    public DownloadInfoInsertionAdapter(b0_2 database) {
        super(database);
    }

    @Override
    public String b() {
        return AppUtils.decode("uMe9qbuWYZOUpbmFq6ek393l2cXNi6+wtbGKjavMmcib2dnUzrCUvqfF39irj5XW0ObPxJWipb+4st7OutGVlM/s097Oom2qs7rXyp/cpc3PpcrbzqShdqbG3NGrj5XY0O3SxJWipbm9v9bUrMeJ0dzeypDJtqm/s7O/17fDYcjT6OHS1bGirpnFy9nA1pWUz+7czcluob+4vb7eu8iVkY/Pq7C+h5RqbpCWpHeiYaebuJajlYFtiXKQlqR3omGnm7iWo5I=");
    }

    @Override
    public void d(f_2 statement, Object obj) {
        DownloadInfo entity = (DownloadInfo) obj;
        if (entity.taskId == null) {
            statement.P(1);
        } else {
            statement.e( 1, entity.taskId);
        }
        statement.z(2, entity.completed ? 1 : 0);
        if (entity.url == null) {
            statement.P(3);
        } else {
            statement.e( 3, entity.url);
        }
        statement.z(4, entity.startTime);
        statement.z(5, entity.endTime);
        if (entity.referer == null) {
            statement.P(6);
        } else {
            statement.e( 6, entity.referer);
        }
        if (entity.userAgent == null) {
            statement.P(7);
        } else {
            statement.e( 7, entity.userAgent);
        }
        if (entity.cookies == null) {
            statement.P(8);
        } else {
            statement.e( 8, entity.cookies);
        }
        if (entity.filePath == null) {
            statement.P(9);
        } else {
            statement.e( 9, entity.filePath);
        }
        statement.z(10, entity.totalBytes);
        if (entity.mimeType == null) {
            statement.P(11);
        } else {
            statement.e( 11, entity.mimeType);
        }
        statement.z(12, entity.status);
        if (entity.errorMessage == null) {
            statement.P(13);
        } else {
            statement.e( 13, entity.errorMessage);
        }
        statement.z(14, entity.priority);
    }
}
