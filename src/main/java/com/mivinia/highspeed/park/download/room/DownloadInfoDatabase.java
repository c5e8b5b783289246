/*
 * Holds the Room database for download records as a lazily built, process-wide singleton and
 * routes reads and writes to its DAO. Reads return LiveData from the DAO's observeDownloads query,
 * reached through several alias methods that all forward to it. Writes go to the shared
 * TaskExecutor as DispatchRunnable or RunnableCompletionRunnable objects carrying this database,
 * so callers never wait on disk work. The database file sits under the app's OBB directory.
 */
package com.mivinia.highspeed.park.download.room;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.mivinia.highspeed.park.DownloaderApp;

import app.db.migrations.DispatchRunnable;
import app.db.migrations.DownloadInfo;
import app.db.migrations.DownloadInfoDao;
import app.db.migrations.RunnableCompletionRunnable;
import app.io.TaskExecutor;
import app.util.AppUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

public abstract class DownloadInfoDatabase extends RoomDatabase {
    /**
     * Computed when the class is first loaded, so DownloaderApp.instance must already be set by
     * then; the two decoded parts are appended after the OBB directory and a path separator.
     */
    public static final String databasePath = DownloaderApp.instance.getObbDir() + File.separator + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("");
    public static final String NAME = databasePath, DB_NAME = databasePath;

    /**
     * The arguments pass straight to the DAO, which Room implements, so the returned LiveData
     * re-runs the query after writes to the tracked table.
     */
    public final LiveData observeDownloads(int priority, boolean completed) {
        return getDownloadDao().observeDownloads(priority, completed);
    }

    /**
     * Same arguments and result as observeDownloads; the next two methods are further aliases of
     * it.
     */
    public final LiveData loadDownloads(int priority, boolean completed) {
        return observeDownloads(priority, completed);
    }

    public final LiveData queryTasks(int priority, boolean completed) {
        return observeDownloads(priority, completed);
    }

    public final LiveData getDownloads(int priority, boolean completed) {
        return observeDownloads(priority, completed);
    }

    /**
     * Wraps the single record in a list through saveAllAsync, so it takes the batch runnable
     * rather than saveAsync's single-record one.
     */
    public final void updateAll(DownloadInfo downloadInfo) {
        saveAllAsync(downloadInfo);
    }

    /**
     * Forwards to saveAsync, queuing the same DispatchRunnable with the same arguments as a save.
     */
    public final void delete(DownloadInfo downloadInfo) {
        saveAsync(downloadInfo);
    }

    public abstract DownloadInfoDao getDownloadDao();

    /**
     * A null record returns without queuing anything; otherwise the work runs later on
     * TaskExecutor's shared instance and has not finished when this method returns.
     */
    public final void saveAsync(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        TaskExecutor.Holder.instance.execute(new DispatchRunnable(this, 0, downloadInfo));
    }

    public final void saveAllAsync(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        // The list is immutable and holds exactly one element.
        List<DownloadInfo> singletonList = Collections.singletonList(downloadInfo);
        if (singletonList != null) {
            TaskExecutor.Holder.instance.execute(new RunnableCompletionRunnable(this, 0, singletonList));
        }
    }

    public static final class Converters {
    }

    /**
     * The JVM builds the Room database only when this holder is first touched, and exactly once
     * even under concurrent first access; Room's builder creates the generated
     * DownloadInfoDatabase_Impl for the abstract class.
     */
    public static final class InstanceHolder {
        public static final DownloadInfoDatabase instance = (DownloadInfoDatabase) Room.databaseBuilder(DownloaderApp.instance,
                DownloadInfoDatabase.class, DownloadInfoDatabase.databasePath).build();
    }

    /**
     * A second name for the same singleton; reading it triggers InstanceHolder's initialization.
     */
    public static final class Holder {
        public static final DownloadInfoDatabase instance = InstanceHolder.instance, INSTANCE = instance;
    }
}
