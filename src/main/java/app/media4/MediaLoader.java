/*
 * Loads every video from MediaStore's external video table on the calling thread and builds a
 * DownloadInfo for each. It groups them by the name of each file's parent folder. A loading-state
 * runnable is posted to the main thread before the query, and the grouped TreeMap is posted after
 * it. Both runnables cast the loader to FragmentHolder, so a subclass must also be one.
 */
package app.media4;

import android.content.ContentUris;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.mivinia.highspeed.park.DownloaderApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import app.db.migrations.DownloadInfo;

import app.media.MediaFileHelper;

import app.util.AppUtils;

public abstract class MediaLoader implements Runnable {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void run() {
        this.handler.post(new ShowLoadingRunnable(this));
        ArrayList results = new ArrayList();
        // try-with-resources closes the cursor; a null cursor is skipped by the loop condition and
        // yields no rows.
        try (Cursor cursor = DownloaderApp.instance.getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaFileHelper.PROJECTION, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if a column is missing, which ends the scan but
                // keeps the rows already collected.
                String data = cursor.getString(cursor.getColumnIndexOrThrow(AppUtils.decodeBase64Utf8("")));
                String title = cursor.getString(cursor.getColumnIndexOrThrow(AppUtils.decodeBase64Utf8("")));
                String mime = cursor.getString(cursor.getColumnIndexOrThrow(AppUtils.decodeBase64Utf8("")));
                String resolution = cursor.getString(cursor.getColumnIndexOrThrow(AppUtils.decodeBase64Utf8("")));
                long date = cursor.getLong(cursor.getColumnIndexOrThrow(AppUtils.decodeBase64Utf8("")));
                long mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(AppUtils.decodeBase64Utf8("")));
                DownloadInfo item = MediaFileHelper.fromFile(new File(data));
                StringBuilder sb = new StringBuilder();
                sb.append(title);
                sb.append(AppUtils.decodeBase64Utf8(""));
                sb.append(mime);
                // Columns are stored in fields whose names don't match them: url gets the title
                // joined to the mime string, and mimeType gets the resolution.
                item.url = sb.toString();
                item.mimeType = resolution;
                item.startTime = date;
                // The content URI stored here is what MediaCopyTask opens when the file itself
                // can't be read.
                item.errorMessage = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId).toString();
                results.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Groups the videos by the name of their parent folder.
        TreeMap<String, List<DownloadInfo>> map = new TreeMap<>();
        Iterator it = results.iterator();
        while (it.hasNext()) {
            DownloadInfo item = (DownloadInfo) it.next();
            String groupName = "";
            try {
                // A null filePath or a file with no parent throws here, and the catch puts that
                // item in the fallback group.
                groupName = new File(item.filePath).getParentFile().getName();
            } catch (Exception e2) {
                groupName = AppUtils.decodeBase64Utf8("");
            }
            // Example: .../Camera/a.mp4 and .../Camera/b.mp4 end up in one list under "Camera";
            // put runs even when the list already exists and just stores the same list again.
            List list = map.get(groupName);
            if (list == null) {
                list = new ArrayList();
            }
            list.add(item);
            map.put(groupName, list);
        }
        // Posted even after a failed query, so the UI leaves the loading state with whatever was
        // collected, possibly an empty map.
        this.handler.post(new ShowResultsRunnable(this, map));
    }
}
