/*
 * Turns files and documents on the device into finished download items and deletes or renames the
 * files behind them. Deletes and renames run on TaskExecutor's worker, and deliver posts the
 * result back through the main-thread handler, so the callback always runs on the UI thread. For
 * each item the callback gets the items that failed, a result object (the new path after a rename)
 * and, for deletes the system refuses, a consent request the screen must launch before retrying.
 */
package app.media;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.activity.result.IntentSenderRequest;

import app.db.migrations.DownloadInfo;
import app.document.DocumentEntry;
import app.io.TaskExecutor;

import com.mivinia.highspeed.park.DownloaderApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Files of saved media on the phone: items made from files, and deleting or renaming them. On Android 11 and
// later a file the app may not touch comes back with the consent request the screen has to show.
public final class MediaFileHelper {

    // failed: the items not done; result: the new path of a rename; request: consent to ask for, or null
    public interface Callback {
        /**
         * Called once per deleteFiles or renameFile call, on the main thread; an empty failed list
         * means every item was handled.
         */
        void onResult(List failed, Object result, IntentSenderRequest request);
    }

    public interface DeleteCallback extends Callback {
    }

    public static final String[] PROJECTION = {
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.RESOLUTION,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns._ID
    };

    /**
     * All results are posted here, so callers may update views directly in onResult.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadInfo fromFile(File file) {
        return savedItem(file.getAbsolutePath(), Uri.fromFile(file).toString(), file.getName(), file.length(), file.lastModified());
    }

    /**
     * Both filePath and url hold the content uri string, so deleteFiles later takes its content
     * branch for these items.
     */
    public static DownloadInfo fromDocument(DocumentEntry entry) {
        String path = entry.getUri().toString();
        return savedItem(path, path, entry.getName(), entry.length(), entry.lastModified());
    }

    // A finished item for a file already on the device
    private static DownloadInfo savedItem(String path, String url, String name, long length, long modified) {
        DownloadInfo info = new DownloadInfo();
        info.filePath = path;
        info.url = url;
        info.fileName = name;
        // cookies gets the url because TaskListHost.isKnown matches found media by this field.
        info.cookies = url;
        // endTime receives the byte length and downloadedBytes the modification time; populate
        // reads endTime as the size.
        info.endTime = length;
        info.downloadedBytes = modified;
        info.completed = true;
        return info;
    }

    // Fills the type and size an item lacks
    public static void populate(DownloadInfo info) {
        if (TextUtils.isEmpty(info.mimeType) && !TextUtils.isEmpty(info.fileName)) {
            // The name is uri-encoded first so spaces don't stop the extension lookup, e.g. "my
            // clip.mp4" becomes "my%20clip.mp4", giving "mp4" and then "video/mp4"; an unknown
            // extension leaves mimeType null.
            info.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(Uri.encode(info.fileName)));
        }
        // The size is filled only when unknown (zero or less) and the path is a regular file, so
        // content uri paths keep their value.
        if (info.endTime <= 0 && !TextUtils.isEmpty(info.filePath)) {
            File file = new File(info.filePath);
            if (file.isFile()) {
                info.endTime = file.length();
            }
        }
    }

    public static void deleteFiles(final List items, final Callback callback) {
        // The callback runs exactly once even for an empty list, then with an empty failed list
        // and a null request.
        TaskExecutor.Holder.instance.execute(new Runnable() {
            @Override
            public void run() {
                Context context = DownloaderApp.instance;
                ContentResolver resolver = context.getContentResolver();
                final ArrayList failed = new ArrayList();
                ArrayList<Uri> needConsent = new ArrayList<>();
                ArrayList<String> scanned = new ArrayList<>();
                for (Object item : items) {
                    DownloadInfo info = (DownloadInfo) item;
                    String path = info.filePath;
                    // Items without a path are skipped and are not reported as failed.
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    Uri uri = Uri.parse(path);
                    try {
                        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                            // The deleted row count is not checked, so only a SecurityException
                            // marks a content item as failed.
                            resolver.delete(uri, null, null);
                        } else {
                            File file = new File(path);
                            // A file that no longer exists counts as deleted and is still scanned,
                            // so the media store drops its stale entry.
                            if (file.exists() && !file.delete()) {
                                failed.add(info);
                                continue;
                            }
                            // Scanning the removed paths makes the media store forget them, so
                            // galleries stop listing them.
                            scanned.add(path);
                        }
                    } catch (SecurityException e) {
                        failed.add(info);
                        // RecoverableSecurityException exists from API 29; the item is reported
                        // failed either way, and only this kind adds its uri to the consent list.
                        if (Build.VERSION.SDK_INT >= 29 && e instanceof RecoverableSecurityException) {
                            needConsent.add(uri);
                        }
                    }
                }
                if (!scanned.isEmpty()) {
                    MediaScannerConnection.scanFile(context, scanned.toArray(new String[0]), null, null);
                }
                IntentSenderRequest request = null;
                // createDeleteRequest needs API 30, so on API 29 the refused items come back
                // failed with a null request.
                if (!needConsent.isEmpty() && Build.VERSION.SDK_INT >= 30) {
                    request = new IntentSenderRequest(MediaStore.createDeleteRequest(resolver, needConsent).getIntentSender());
                }
                deliver(callback, failed, null, request);
            }
        });
    }

    // Renames the file in its folder (the new name carries the extension); the result is the new path
    public static void renameFile(final DownloadInfo info, final String newName, final Callback callback) {
        TaskExecutor.Holder.instance.execute(new Runnable() {
            @Override
            public void run() {
                // A null path becomes "", which names no existing file, so the rename fails and
                // the item is reported.
                File file = new File(info.filePath == null ? "" : info.filePath);
                // The target stays in the same folder; newName must include the extension, since
                // none is added.
                File target = new File(file.getParentFile(), newName);
                // An existing target is never overwritten; a name clash, missing source or refused
                // rename all report the item as failed.
                if (file.exists() && !target.exists() && file.renameTo(target)) {
                    // Both paths are scanned so the media store removes the old entry and adds the
                    // new one.
                    MediaScannerConnection.scanFile(DownloaderApp.instance,
                            new String[]{file.getAbsolutePath(), target.getAbsolutePath()}, null, null);
                    deliver(callback, Collections.emptyList(), target.getAbsolutePath(), null);
                } else {
                    deliver(callback, Collections.singletonList(info), null, null);
                }
            }
        });
    }

    /**
     * callback must not be null; the lists and request are passed as given, with no copy.
     */
    public static void deliver(final Callback callback, final List failed, final Object result, final IntentSenderRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(failed, result, request);
            }
        });
    }
}
