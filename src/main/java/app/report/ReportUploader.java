/*
 * Holds the reports passed in and, when the Graph request finishes, deletes their files from
 * ReportStore. Deletion happens only when the response has no error and its JSON holds a true
 * boolean flag. In every other case the files stay in place.
 */
package app.report;

import diagnostics.ReportStore;

import java.util.ArrayList;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class ReportUploader implements GraphRequest.Callback {
    public final ArrayList reports;

    public ReportUploader(ArrayList arrayList) {
        this.reports = arrayList;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        Iterable iterable = this.reports;
        Intrinsics.checkNotNullParameter(iterable, AppUtils.decode(""));
        AppUtils.decode("");
        try {
            if (response.error == null) {
                JSONObject jSONObject = response.jsonObject;
                // getBoolean throws JSONException when the field is missing or is not a boolean;
                // the catch below then skips deletion for every report.
                if (Intrinsics.areEqual(jSONObject == null ? null : jSONObject.getBoolean(AppUtils.decode("")), Boolean.TRUE)) {
                    for (ReportFile reportFile : (Iterable<ReportFile>) iterable) {
                        reportFile.getClass();
                        String folder = ReportStore.folderName;
                        ReportStore.delete(reportFile.fileName);
                    }
                }
            }
        } catch (JSONException unused) {
        }
    }
}
