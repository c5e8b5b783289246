// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper: an android SQLiteOpenHelper that hands the
// callbacks a SupportSQLiteDatabase.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final SupportSQLiteOpenHelper.Configuration configuration;
    private final SQLiteOpenHelper delegate;
    private FrameworkSQLiteDatabase wrapped;

    FrameworkSQLiteOpenHelper(SupportSQLiteOpenHelper.Configuration configuration) {
        this.configuration = configuration;
        final Callback callback = configuration.callback;
        // No DatabaseErrorHandler is passed, so corruption gets android's default handling and
        // callback.onCorruption is never called, unlike androidx, which routes corruption to the
        // callback.
        this.delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                callback.onConfigure(wrap(db));
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.db != db) {
            wrapped = new FrameworkSQLiteDatabase(db);
        }
        return wrapped;
    }

    @Override
    public String getDatabaseName() {
        return configuration.name;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return wrap(delegate.getWritableDatabase());
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return wrap(delegate.getReadableDatabase());
    }

    @Override
    public void close() {
        delegate.close();
    }
}
