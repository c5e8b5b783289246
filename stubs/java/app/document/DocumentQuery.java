// Stand-in for androidx.documentfile.provider.DocumentsContractApi19 (R8 name app.document.DocumentQuery): one column of a document.
package app.document;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class DocumentQuery {
    private DocumentQuery() {
    }

    public static String queryForString(Context context, Uri uri, String column) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                return c.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Failures print a stack trace and give a fixed 0, while DocumentsContractApi19 logs a warning
     * and returns the caller's default value.
     */
    public static long queryForLong(Context context, Uri uri, String column) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                return c.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }
}
