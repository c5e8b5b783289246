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
        java.util.ArrayList<String> triggers = new java.util.ArrayList<>();
        android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (name.startsWith("room_fts_content_sync_")) {
                    triggers.add(name);
                }
            }
        } finally {
            cursor.close();
        }
        for (String name : triggers) {
            db.execSQL("DROP TRIGGER IF EXISTS " + name);
        }
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
