// Stand-in for androidx.room.util.DBUtil (the member its callers use).
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DBUtil {
    private DBUtil() {
    }

    public static Cursor query(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query,
                               boolean maybeCopy, android.os.CancellationSignal signal) {
        // maybeCopy is ignored; real Room may copy a windowed cursor into memory before returning
        // it.
        return db.query(query, signal);
    }

    /** Drops the FTS content-sync triggers Room made (they are remade when the database opens). */
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = ?", new Object[]{"trigger"})) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        for (String name : names) {
            if (name.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS `" + name.replace("`", "``") + "`");
            }
        }
    }
}
