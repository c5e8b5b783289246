/*
 * Represents one stored report: a timestamp in seconds, text content and a file name. New reports
 * build their name from the creation time. Reports loaded from a File take the file's name and
 * read the timestamp and content back through ReportStore. toString turns the timestamp and
 * content into a JSON object.
 */
package app.report;

import diagnostics.ReportStore;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ReportFile {

    public Long timestamp;
    public String content;
    public String fileName;

    @Override
    public final String toString() {
        JSONObject loadValue = new JSONObject();
        try {
            Long l = timestamp;
            if (l != null) {
                // A null timestamp is left out of the JSON instead of being written.
                loadValue.put(timeKey, l);
            }
            loadValue.put(dataKey, content);
        } catch (JSONException e) {
            // On a JSON failure the method falls back to Object.toString.
            loadValue = null;
        }
        if (loadValue == null) {
            return super.toString();
        }
        String jSONObject = loadValue.toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, AppUtils.decode(""));
        return jSONObject;
    }

    public ReportFile(String content) {
        // Milliseconds are divided down to whole seconds; for example, 5500 ms gives 5.
        timestamp = Long.valueOf(System.currentTimeMillis() / 1000);
        this.content = content;
        StringBuffer buffer = new StringBuffer().append(AppUtils.decode(""));
        Long l = timestamp;
        if (l == null) {
            throw new NullPointerException(AppUtils.decode(""));
        }
        // The name is the fixed prefix, then the seconds value, then the fixed suffix, so reports
        // made in the same second share a name.
        String name = buffer
                .append(l.longValue())
                .append(AppUtils.decode(""))
                .toString();
        Intrinsics.checkNotNullExpressionValue(name, AppUtils.decode(""));
        fileName = name;
    }

    public ReportFile(File file) {
        Intrinsics.checkNotNullParameter(file, AppUtils.decode(""));
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, AppUtils.decode(""));
        fileName = name;
        JSONObject read = ReportStore.read(name);
        if (read != null) {
            // A missing time yields 0 and missing content yields null; if read returns null, both
            // fields stay null.
            long optLong = read.optLong(AppUtils.decode(""), 0);
            String optString = read.optString(AppUtils.decode(""), null);
            timestamp = optLong;
            content = optString;
        }
    }

    public static final String dataKey = AppUtils.decode("");
    public static final String timeKey = AppUtils.decode("");
}
