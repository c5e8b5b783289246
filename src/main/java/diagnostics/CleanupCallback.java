/*
 * Handles the response to one crash report upload. When the response has no error and its JSON
 * body holds true under the looked-up key, the owning record's file is passed to
 * CrashReportFiles.cleanup; in every other case the file is left alone.
 */
package diagnostics;

import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import kotlin.jvm.internal.Intrinsics;

public final class CleanupCallback implements GraphRequest.Callback {

    /**
     * The record whose file is cleaned up after a successful response; set once by the
     * constructor.
     */
    public final CrashFileRecord owner;

    @Override
    public final void onCompleted(GraphResponse response) {
        CrashFileRecord rec = owner;
        Intrinsics.checkNotNullParameter(rec, AppUtils.decodeBase64Utf8(""));
        AppUtils.decodeBase64Utf8("");

        try {
            if (null == response.error) {
                JSONObject resp = response.jsonObject;

                // A missing body gives null, which fails the true check below; a missing or
                // non-boolean key makes getBoolean throw JSONException, which is swallowed, so the
                // file is kept.
                Boolean condition = resp == null ? null :
                        resp.getBoolean(AppUtils.decodeBase64Utf8(""));

                if (Intrinsics.areEqual(condition, true)) {
                    String namePattern = CrashReportFiles.PATTERN_ONE;
                    CrashReportFiles.cleanup(rec.file);
                }
            }

        } catch (JSONException ignored) {
        }
    }

    public CleanupCallback(CrashFileRecord owner) {
        this.owner = owner;
    }
}
