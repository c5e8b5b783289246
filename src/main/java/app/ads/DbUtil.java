/*
 * Static helpers with no shared state except application, which stays null until start-up assigns
 * it.
 */
package app.ads;

import android.app.Application;

import coroutines.Dispatcher;

import java.util.concurrent.Executor;

/** R8-merged helpers: the application the start-up hands out, and Room's executor-as-dispatcher conversion. */
public final class DbUtil {
    public static Application application;

    private DbUtil() {
    }

    /** A coroutine dispatcher that runs blocks on the given executor (Room's query and transaction executors). */
    public static Dispatcher asDispatcher(Executor executor) {
        return new scheduling.DefaultScheduler(executor);
    }

    /** Room's pre-migration step: drops the FTS content-sync triggers so a migration can rebuild them. */
    public static void refresh(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The triggers are only dropped here; rebuilding them is left to the migration that
        // follows.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Returns value unchanged or throws a NullPointerException with no message, so callers can use
     * the result inline.
     */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
