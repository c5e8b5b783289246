/*
 * Base class that turns a JSON payload into a DownloadInfo, keeps the items already added, and
 * starts a download task for each new one. parseAndAdd reads an info URL nested under KEY_DATA and
 * KEY_INFO, and the first element of the KEY_ITEMS array with its title, code, video and audio
 * fields. From these it derives the item's path, url, note, thumbnail, mime type and title.
 * getSettingValue turns a stored boolean into the setting that ResolveTask passes when
 * dispatching.
 */
package resolver;

import android.net.Uri;

import androidx.fragment.app.o_2;

import app.dispatch.DispatchTask;
import app.dispatch.DownloadController;
import app.downloads2.SaveCallback;
import app.io.MmkvStore;
import app.io.TaskExecutor;
import app.model2.DownloadInfo;
import app.util.AppUtils;

import com.anythink.expressad.playercommon.a_2;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import escape.EscapeHolder;

public abstract class UrlParser {
    public static final String KEY_DATA = AppUtils.decodeBase64Utf8("");
    public static final String KEY_INFO = AppUtils.decodeBase64Utf8("");
    public static final String KEY_URL = AppUtils.decodeBase64Utf8("");
    public static final String KEY_ITEMS = AppUtils.decodeBase64Utf8("");
    public static final String KEY_TITLE = AppUtils.decodeBase64Utf8("");
    public static final String KEY_CODE = AppUtils.decodeBase64Utf8("");
    public static final String KEY_VIDEO_URL = AppUtils.decodeBase64Utf8("");
    public static final String KEY_AUDIO_URL = AppUtils.decodeBase64Utf8("");

    /**
     * parseAndAdd fills this list. contains uses DownloadInfo.equals, so a repeated payload is
     * skipped only when that equality treats the two items as equal.
     */
    public final ArrayList pendingItems = new ArrayList();
    /**
     * Throws JSONException when a key is missing or the items array is empty. Throws
     * StringIndexOutOfBoundsException when a separator used in the extension or title step is
     * absent, because lastIndexOf and indexOf then return -1.
     */
    public final void parseAndAdd(final String source, final String response) throws JSONException {
        final JSONObject root = new JSONObject(response);
        final String url = root.getJSONObject(KEY_DATA).getJSONObject(KEY_INFO).getString(KEY_URL);
        final JSONObject jsonObject = root.getJSONArray(KEY_ITEMS).getJSONObject(0);

        String title = jsonObject.getString(KEY_TITLE);
        String code = jsonObject.getString(KEY_CODE);
        StringBuilder codeBuilder = o_2.c(code);
        final String name = a_2.a("", codeBuilder);
        String videoFile = jsonObject.getString(KEY_VIDEO_URL);
        final String path = EscapeHolder.instance.translate(videoFile);

        String audioFile = jsonObject.getString(KEY_AUDIO_URL);
        final String audioUrl = EscapeHolder.instance.translate(audioFile);

        Uri uri = Uri.parse(videoFile);
        String lastSegment = uri.getLastPathSegment();
        int extensionSeparator = lastSegment.lastIndexOf(AppUtils.decodeBase64Utf8(""));
        // substring starts at the separator's own index, so the extension includes the separator
        // and the derived title ends with it.
        String extension = lastSegment.substring(extensionSeparator);

        String titleHead = title.substring(0, title.indexOf(AppUtils.decodeBase64Utf8("")));
        // The title is cut before the first occurrence of one decoded separator, and a decoded
        // substring is then removed from what remains.
        String cleanTitle = titleHead.replace(AppUtils.decodeBase64Utf8(""), "");
        final String audioPath = o_2.c(url).append(AppUtils.decodeBase64Utf8("")).append(cleanTitle).append(extension).toString();


        // Setup Download Metadata
        final DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.name = source;
        downloadInfo.path = path;
        downloadInfo.setUrl(audioUrl);
        downloadInfo.note = name;

        String filename = Uri.parse(path).getLastPathSegment();
        // start + 1 skips the separator itself; when none is found, start is -1 and the whole last
        // segment becomes the thumbnail suffix.
        int start = filename.lastIndexOf(AppUtils.decodeBase64Utf8(""));
        String substring = filename.substring(start + 1);
        downloadInfo.thumbnail = AppUtils.decodeBase64Utf8("") + substring;

        downloadInfo.mimeType = Uri.parse(path).getEncodedPath();
        downloadInfo.title = audioPath;
        downloadInfo.priority = 1;
        downloadInfo.size = -1;

        boolean alreadyAdded = this.pendingItems.contains(downloadInfo);

        final DownloadInfo newItem = alreadyAdded ? null : downloadInfo;

        // Only a new item is submitted: a DispatchTask with the path, 0 and a SaveCallback holding
        // this parser, the item and source. The item is added to pendingItems after submission.
        if (newItem != null) {
            File cacheDir = DownloadController.downloadDir;
            DownloadController controller = DownloadController.Holder.INSTANCE;
            SaveCallback callback = new SaveCallback(this, newItem, source);
            TaskExecutor executor = TaskExecutor.Holder.instance;
            executor.executor.submit(new DispatchTask(path, 0, callback));
            this.pendingItems.add(newItem);
        }
    }

    public final String getSettingValue() {
        String key = AppUtils.decodeBase64Utf8("");
        // Returns null when the stored boolean reads true, and a decoded string when it reads
        // false.
        return ((Boolean) MmkvStore.get(Boolean.FALSE, key)).booleanValue() ? null : AppUtils.decodeBase64Utf8("");
    }
}
