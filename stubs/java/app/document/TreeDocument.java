// Stand-in for androidx.documentfile.provider.TreeDocumentFile (R8 name app.document.TreeDocument): a folder picked through the tree picker.
package app.document;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

public class TreeDocument extends DocumentEntry {
    public TreeDocument(Context context, Uri uri) {
        super(context, uri);
    }

    /** The children of this folder, each as a document under the same tree. */
    public DocumentEntry[] listFiles() {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<DocumentEntry> list = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(children,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                list.add(new TreeDocument(context, DocumentsContract.buildDocumentUriUsingTree(uri, c.getString(0))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list.toArray(new DocumentEntry[0]);
    }
}
