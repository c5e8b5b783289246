// Stand-in for androidx.room.RoomDatabase: opens the generated _Impl's open helper over SQLite, runs transactions
// and tells the invalidation tracker about writes.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class RoomDatabase {
    protected volatile SupportSQLiteDatabase mDatabase;
    protected List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;
    private DatabaseConfiguration configuration;
    private final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    private final ThreadLocal<Boolean> wrote = new ThreadLocal<>();
    /** Values kept per database (the coroutine dispatchers made over its executors). */
    public final Map<String, Object> backingFieldMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Every database here starts its own cached thread pool, whereas real Room defaults to the
     * shared Architecture Components I/O executor unless the builder supplies one.
     */
    private final java.util.concurrent.Executor queryExecutor = java.util.concurrent.Executors.newCachedThreadPool();
    /** Runs transaction blocks one at a time, in order. */
    public app.core.SerialTransactionExecutor transactionExecutor = new app.core.SerialTransactionExecutor(queryExecutor);

    public RoomDatabase() {
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Collections.emptyList();
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }

    public void init(DatabaseConfiguration config) {
        configuration = config;
        mCallbacks = config.callbacks;
        invalidationTracker = createInvalidationTracker();
        // Auto-migrations get an empty spec map, and no required spec or type converter is
        // checked; real Room passes the builder's specs and throws when a required one is missing.
        for (Migration m : getAutoMigrations(new HashMap<>())) {
            if (!config.hasMigration(m)) {
                config.migrations.add(m);
            }
        }
        openHelper = createOpenHelper(config);
    }

    public java.util.concurrent.Executor getQueryExecutor() {
        return queryExecutor;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        invalidationTracker.internalInit(db);
    }

    public boolean isOpen() {
        SupportSQLiteDatabase db = mDatabase;
        return db != null && db.isOpen();
    }

    public void close() {
        if (isOpen()) {
            closeLock.writeLock().lock();
            try {
                openHelper.close();
            } finally {
                closeLock.writeLock().unlock();
            }
        }
    }

    /** Room refuses queries on the main thread unless the builder allowed them. */
    public void assertNotMainThread() {
        if (configuration != null && configuration.allowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public Cursor query(String sql, Object[] args) {
        return openHelper.getWritableDatabase().query(sql, args);
    }

    public Cursor query(androidx.sqlite.db.SupportSQLiteQuery query) {
        return query(query, null);
    }

    public Cursor query(androidx.sqlite.db.SupportSQLiteQuery query, android.os.CancellationSignal signal) {
        assertNotMainThread();
        return openHelper.getWritableDatabase().query(query, signal);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        // Real Room asserts it is off the main thread here; this stub does not.
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        // Real Room asserts it is off the main thread and syncs the tracker's triggers before
        // beginning; this stub does neither.
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
        wrote.set(Boolean.TRUE);
    }

    /** Ends the transaction; once the outermost one ends after writing, the tracker's observers hear of it. */
    public void endTransaction() {
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        // Observers hear of a change only when this thread marked a transaction successful; real
        // Room refreshes versions after every outermost transaction and lets its triggers find the
        // changed tables.
        if (!db.inTransaction() && Boolean.TRUE.equals(wrote.get())) {
            wrote.remove();
            invalidationTracker.refreshVersionsAsync();
        }
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public <V> V runInTransaction(Callable<V> body) {
        beginTransaction();
        try {
            V result = body.call();
            setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            endTransaction();
        }
    }

    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }

    /** Builds a database: instantiates the generated class (name + "_Impl") and opens it with this configuration. */
    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final List<Callback> callbacks = new ArrayList<>();
        private final List<Migration> migrations = new ArrayList<>();
        private SupportSQLiteOpenHelper.Factory factory;
        private boolean allowMainThreadQueries;
        private boolean requireMigration = true;
        private String copyFromAssetPath;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            this.migrations.addAll(Arrays.asList(migrations));
            return this;
        }

        public Builder<T> allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        public Builder<T> fallbackToDestructiveMigration() {
            requireMigration = false;
            return this;
        }

        public Builder<T> openHelperFactory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
            return this;
        }

        /** The database starts as a copy of this asset when its file does not exist yet. */
        public Builder<T> createFromAsset(String assetPath) {
            copyFromAssetPath = assetPath;
            return this;
        }

        public T build() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            SupportSQLiteOpenHelper.Factory helperFactory = factory != null ? factory : new FrameworkSQLiteOpenHelperFactory();
            if (copyFromAssetPath != null) {
                helperFactory = new AssetCopyFactory(context, copyFromAssetPath, helperFactory);
            }
            DatabaseConfiguration config = new DatabaseConfiguration(context, name, helperFactory, callbacks, migrations,
                    allowMainThreadQueries, requireMigration, copyFromAssetPath);
            T db;
            try {
                // A nested database class resolves here to Outer$Name_Impl, while real Room
                // replaces the dots after the package with underscores, giving Outer_Name_Impl.
                String implName = klass.getName() + "_Impl";
                @SuppressWarnings("unchecked")
                Class<T> impl = (Class<T>) Class.forName(implName, true, klass.getClassLoader());
                db = impl.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getCanonicalName(), e);
            }
            db.init(config);
            return db;
        }
    }
}
