/*
 * A page goes through parseAndAdd, which appends new items to pendingItems and starts one size
 * lookup per new item. Each SizeCallback then fills in its item and calls dispatch with adding set
 * to true. ParseCallback makes its own call with adding false once parsing ends, so a subclass
 * receives the same live list several times as it fills in.
 */
package app.download2;

import android.net.Uri;
import android.text.TextUtils;

import app.dispatch.DispatchTask;
import app.dispatch.ResultCallback;
import app.io.TaskExecutor;
import app.model2.DownloadInfo;
import app.share.ShareTarget;
import app.util.AppUtils;
import escape.EscapeHolder;
import metrics.FileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Finds the video addresses in a fetched Facebook page (high and standard quality), lists each new one
// and looks up its size; every change goes to dispatch.
public abstract class DownloadQueue {
    /**
     * Each pattern must capture the address in group 1. A pattern with no group, or whose group is
     * empty, is skipped, and array order sets the order in which items are added.
     */
    public final Pattern[] patterns = {
            Pattern.compile(AppUtils.decodeBase64Utf8("")),
            Pattern.compile(AppUtils.decodeBase64Utf8(""))
    };

    /**
     * dispatch receives this very list, not a copy, so receivers see later additions and size
     * updates.
     */
    public final ArrayList pendingItems = new ArrayList();

    public abstract void dispatch(String message, List pending, boolean adding, String arg);

    /**
     * Each pattern is searched only once, so only its first match in the page counts; two patterns
     * matching two different addresses yield two items.
     */
    public final void parseAndAdd(String source, String page) {
        for (Pattern pattern : patterns) {
            Matcher matcher = pattern.matcher(page);
            if (!matcher.find() || matcher.groupCount() < 1 || TextUtils.isEmpty(matcher.group(1))) {
                continue;
            }
            String path = EscapeHolder.instance.translate(matcher.group(1));
            DownloadInfo info = new DownloadInfo();
            info.name = source;
            info.path = path;
            // For an address whose path is /v/clip.mp4, title becomes clip.mp4 and mimeType the
            // encoded path /v/clip.mp4.
            info.title = Uri.parse(path).getLastPathSegment();
            info.mimeType = Uri.parse(path).getEncodedPath();
            info.priority = ShareTarget.TYPE_FACEBOOK;
            // size holds -1 until SizeCallback overwrites it.
            info.size = -1L;
            // The duplicate test runs after every field is set, so it compares the complete item
            // through DownloadInfo's equals.
            if (pendingItems.contains(info)) {
                continue;
            }
            pendingItems.add(info);
            TaskExecutor.Holder.instance.execute(new DispatchTask(path, 0, new SizeCallback(info, source)));
        }
    }

    // Size (and content type) of one found video, then the list goes out again
    public final class SizeCallback implements ResultCallback {
        public final DownloadInfo item;
        public final String source;

        public SizeCallback(DownloadInfo item, String source) {
            this.item = item;
            this.source = source;
        }

        @Override
        public final void onResult(FileInfo fileInfo) {
            if (!TextUtils.isEmpty(fileInfo.name)) {
                item.thumbnail = fileInfo.name;
            }
            item.size = fileInfo.size;
            dispatch(source, pendingItems, true, null);
        }
    }
}
