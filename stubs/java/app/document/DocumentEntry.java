// Stand-in for androidx.documentfile.provider.DocumentFile (R8 name app.document.DocumentEntry): a document's name, uri, size, date.
package app.document;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * Unlike androidx's abstract DocumentFile, this is built directly and lacks parent, type, delete
 * and rename.
 */
public class DocumentEntry {
    public final Context context;
    public final Uri uri;

    public DocumentEntry(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return DocumentQuery.queryForString(context, uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    public long length() {
        return DocumentQuery.queryForLong(context, uri, DocumentsContract.Document.COLUMN_SIZE);
    }

    public long lastModified() {
        return DocumentQuery.queryForLong(context, uri, DocumentsContract.Document.COLUMN_LAST_MODIFIED);
    }

    public boolean exists() {
        return DocumentQuery.queryForString(context, uri, DocumentsContract.Document.COLUMN_DOCUMENT_ID) != null;
    }
}
