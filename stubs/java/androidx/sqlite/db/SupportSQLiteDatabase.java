// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase: the database calls Room and its generated code make.
package androidx.sqlite.db;

import android.content.ContentValues;
import android.database.Cursor;

public interface SupportSQLiteDatabase {
    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    Cursor query(String sql);

    Cursor query(String sql, Object[] bindArgs);

    Cursor query(SupportSQLiteQuery query);

    Cursor query(SupportSQLiteQuery query, android.os.CancellationSignal cancellationSignal);

    SupportSQLiteStatement compileStatement(String sql);

    long insert(String table, int conflictAlgorithm, ContentValues values);

    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    int delete(String table, String whereClause, Object[] whereArgs);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    int getVersion();

    void setVersion(int version);

    String getPath();

    boolean isOpen();

    void close();
}
