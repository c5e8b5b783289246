package app.db.migrations;

import app.ads.ih_2;

import android.database.Cursor;

import androidx.lifecycle.j0_2;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.core.b0_2;
import app.core.e0;
import app.core.i0_2;
import app.core.k_2;
import app.db.f_2;

public final class DownloadInfoDaoImpl implements DownloadInfoDao {
    public final b0_2 database;
    public final DownloadInfoDeletionAdapter deletionAdapter;
    public final DeleteByUrlStatement deleteByUrlStatement;
    public final DeleteByIdStatement deleteByIdStatement;
    public final k_2 upsertionAdapter;

    public DownloadInfoDaoImpl(final b0_2 database) {
        this.database = database;
        this.deletionAdapter = new DownloadInfoDeletionAdapter(database);
        this.deleteByUrlStatement = new DeleteByUrlStatement(database);
        this.deleteByIdStatement = new DeleteByIdStatement(database);
        this.upsertionAdapter = new k_2(new DownloadInfoInsertionAdapter(database), new DownloadInfoUpdateAdapter(database));
    }

    @Override
    public void upsertAll(final List<DownloadInfo> downloads) {
        this.database.b();
        this.database.c();
        try {
            this.upsertionAdapter.d(downloads);
            this.database.s();
        } finally {
            this.database.f();
        }
    }

    @Override
    public void deleteById(final String id) {
        this.database.b();
        final f_2 stmt = this.deleteByIdStatement.a();
        if (id == null) {
            stmt.P(1);
        } else {
            stmt.e(1, id);
        }
        this.database.c();
        try {
            stmt.s();
            this.database.s();
        } finally {
            this.database.f();
            this.deleteByIdStatement.c(stmt);
        }
    }

    @Override
    public void delete(final DownloadInfo di) {
        this.database.b();
        this.database.c();
        try {
            this.deletionAdapter.e(di);
            this.database.s();
        } finally {
            this.database.f();
        }
    }

    @Override
    public void deleteByUrl(final String url) {
        this.database.b();
        final f_2 stmt = this.deleteByUrlStatement.a();
        if (url == null) {
            stmt.P(1);
        } else {
            stmt.e(1, url);
        }
        this.database.c();
        try {
            stmt.s();
            this.database.s();
        } finally {
            this.database.f();
            this.deleteByUrlStatement.c(stmt);
        }
    }

    @Override
    public ArrayList getAll() {
        final e0 query = j0_2.b("", "", 0);
        this.database.b();
        Cursor cursor = ih_2.g(this.database, query);
        try {
            final ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final DownloadInfo db_obj = new DownloadInfo();
                final String tmp;
                if (cursor.isNull(0)) {
                    tmp = null;
                } else {
                    tmp = cursor.getString(0);
                }
                db_obj.taskId = tmp;
                final boolean _tmp;
                _tmp = cursor.getInt(1) != 0;
                db_obj.completed = _tmp;
                final String _tmp_1;
                if (cursor.isNull(2)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(2);
                }
                db_obj.url = _tmp_1;
                final long _tmp_2;
                _tmp_2 = cursor.getLong(3);
                db_obj.startTime = _tmp_2;
                final long _tmp_3;
                _tmp_3 = cursor.getLong(4);
                db_obj.endTime = _tmp_3;
                final String _tmp_4;
                if (cursor.isNull(5)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor.getString(5);
                }
                db_obj.referer = _tmp_4;
                final String _tmp_5;
                if (cursor.isNull(6)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getString(6);
                }
                db_obj.userAgent = _tmp_5;
                final String _tmp_6;
                if (cursor.isNull(7)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getString(7);
                }
                db_obj.cookies = _tmp_6;
                final String _tmp_7;
                if (cursor.isNull(8)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getString(8);
                }
                db_obj.filePath = _tmp_7;
                final long _tmp_8;
                _tmp_8 = cursor.getLong(9);
                db_obj.totalBytes = _tmp_8;
                final String _tmp_9;
                if (cursor.isNull(10)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = cursor.getString(10);
                }
                db_obj.mimeType = _tmp_9;
                final int _tmp_10;
                _tmp_10 = cursor.getInt(11);
                db_obj.status = _tmp_10;
                final String _tmp_11;
                if (cursor.isNull(12)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = cursor.getString(12);
                }
                db_obj.errorMessage = _tmp_11;
                final int _tmp_12;
                _tmp_12 = cursor.getInt(13);
                db_obj.priority = _tmp_12;
                result.add(db_obj);
            }
            return result;
        } finally {
            cursor.close();
            query.j();
        }
    }

    @Override
    public i0_2 observeDownloads(final int priority, final boolean completed) {
        final e0 query = j0_2.b("", "", 4);
        long _tmp;
        _tmp = completed ? 1L : 0L;
        query.z(1, _tmp);
        long _tmp_1;
        _tmp_1 = completed ? 1L : 0L;
        query.z(2, _tmp_1);
        query.z(3, priority);
        query.z(4, priority);
        return this.database.e.b(new String[]{AppUtils.decode("")}, new DownloadInfoQueryCallable(this, query));
    }
}
