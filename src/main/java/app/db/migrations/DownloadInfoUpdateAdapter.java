package app.db.migrations;

import app.util.AppUtils;
import app.core.b0_2;
import app.core.i_2;
import app.db.f_2;

public final class DownloadInfoUpdateAdapter extends i_2 {
    public DownloadInfoUpdateAdapter(b0_2 database) {
        super(database);
    }

    @Override
    public String b() {
        return AppUtils.decode("xMmupb2HYaqKwOHTt9KWzLjn0NPJYpSPmnHKzq/DVaWPuJbE2LKmuJnFy9nA1pWIrJmpkMmworersYqia6JhyNPu3MXdq7C4pnGnhYqPldvY88/EiX9hiXKx1864yInh397KhKZigHamyM/Hq4NyiK6lytnbrqFqg3GpkavTltzX2YqhiYFtqqrA4dO30pbMw+LXyclifmqFfcrZs9iiysTr1sSJf2GJcrHO1MLRodfQ3b3Yyra2vaZxp4WKj5Xd4eLKhKZigHamxtzRn9ylzc+Zp4SoYpiSi6OvhavMmciPtoqj");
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
        if (entity.taskId == null) {
            statement.P(15);
        } else {
            statement.e( 15, entity.taskId);
        }
    }
}
