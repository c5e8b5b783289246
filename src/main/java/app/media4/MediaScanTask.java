/*
 * Scans for media files and delivers the result on the main thread. run first posts an l_2 action
 * to the main handler. It then builds a list of DownloadInfo, either from the document tree in
 * sourceUri or, when that is null, from a fixed directory path. Each accepted entry is converted
 * and filled in by MediaFileHelper, and the finished list, possibly empty, is posted in a
 * UiUpdateRunnable.
 */
package app.media4;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.activity.l_2;

import com.mivinia.highspeed.park.DownloaderApp;

import app.util.AppUtils;
import app.db.migrations.DownloadInfo;
import app.document.DocumentEntry;
import app.document.DocumentQuery;
import app.document.TreeDocument;
import app.media.MediaFileHelper;

import java.io.File;
import java.util.ArrayList;

public abstract class MediaScanTask implements Runnable {

    /**
     * Bound to the main looper, so both posts in run execute on the UI thread whichever thread
     * runs the task.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Uri sourceUri;

    public MediaScanTask(Uri uri) {
        sourceUri = uri;
    }

    @Override
    public final void run() {

        // Posted before scanning on the same handler, so it reaches the main thread ahead of the
        // result.
        mainHandler.post(new l_2(2, this));

        ArrayList<DownloadInfo> mediaList;

        if (sourceUri != null) {
            mediaList = new ArrayList<>();
            try {
                // Converts the tree URI into the document URI of the tree's root, using its tree
                // document id.
                TreeDocument tree = new TreeDocument(DownloaderApp.instance,
                        DocumentsContract.buildDocumentUriUsingTree(sourceUri, DocumentsContract.getTreeDocumentId(sourceUri)));
                if (tree.exists()) {
                    Context context = tree.context;
                    Uri uri = tree.uri;
                    // Only a tree whose queried column matches is listed
                    if (AppUtils.decodeBase64Utf8("")
                            .equals(DocumentQuery.queryForString(context, uri, AppUtils.decodeBase64Utf8("")))) {
                        for (DocumentEntry entry : tree.listFiles()) {
                            // Entries with an empty or null name are skipped before the prefix
                            // test.
                            if (!TextUtils.isEmpty(entry.getName()) && entry.getName().startsWith(AppUtils.decodeBase64Utf8(""))) {
                                DownloadInfo info = MediaFileHelper.fromDocument(entry);
                                MediaFileHelper.populate(info);
                                mediaList.add(info);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure is printed and ends the scan; entries added before it stay in the
                // list.
                e.printStackTrace();
            }
        } else {
            // With no tree URI, a fixed path is scanned through plain file access instead.
            String directoryPath = AppUtils.decodeBase64Utf8("");
            mediaList = new ArrayList<>();
            try {
                File directory = new File(directoryPath);
                if (directory.exists() && directory.isDirectory()) {
                    File[] files = directory.listFiles();
                    // listFiles returns null when the path cannot be listed, and in that case the
                    // list stays empty.
                    if (files != null) {
                        for (File file : files) {
                            Uri uri = Uri.fromFile(file);
                            String mimeType = MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                            // Files with an unknown extension have no MIME type and are skipped
                            if (mimeType != null && mimeType.startsWith(AppUtils.decodeBase64Utf8(""))) {
                                DownloadInfo info = MediaFileHelper.fromFile(file);
                                MediaFileHelper.populate(info);
                                mediaList.add(info);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Delivered whether the list is full, partial or empty, so the receiver always gets a
        // result once the scan ends.
        mainHandler.post(new UiUpdateRunnable(this, 0, mediaList));
    }
}
