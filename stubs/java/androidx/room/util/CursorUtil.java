// Stand-in for androidx.room.util.CursorUtil (the member its callers use).
package androidx.room.util;

import android.database.Cursor;

import java.util.Arrays;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        index = cursor.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        // Before throwing, the library also matches column-name suffixes on older Android; this
        // stub does not.
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                + Arrays.toString(cursor.getColumnNames()));
    }
}
