/*
 * Reporting monitor backed by the SDKMonitor library. initMonitor parses a JSON configuration and
 * reads an identifier, a second value and two URL arrays from keys supplied by SecureDispatcher.
 * It registers the config and report URLs for that identifier, removes two keys and starts the
 * library with the remaining object and a common-parameters callback. Until initMonitor finishes,
 * monitor is null and every report method returns without acting. Reports are passed through
 * except that the extra JSON argument is replaced by null.
 */
package ms.bd.o.devinfo;

import android.content.Context;

import com.bytedance.framwork.core.sdkmonitor.SDKMonitor;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class SdkMonitorImpl extends AbstractMonitor {
    /**
     * The library instance looked up by identifier at the end of initMonitor; null means not yet
     * initialised.
     */
    private SDKMonitor monitor;

    @Override
    public void reportError(long j, long j2, String str, String str2, String str3, int i, JSONObject jSONObject) {
        if (this.monitor == null) {
            return;
        }
        this.monitor.monitorApiError(j, j2, str, str2, str3, i, null);
    }

    @Override
    public void reportEvent(String str, JSONObject jSONObject, JSONObject jSONObject2, JSONObject jSONObject3) {
        if (this.monitor == null) {
            return;
        }
        // An event is dropped when both its first and second objects are empty; the third object
        // alone does not trigger a report.
        if (jSONObject.length() > 0 || jSONObject2.length() > 0) {
            this.monitor.monitorEvent(str, jSONObject, jSONObject2, jSONObject3);
        }
    }

    @Override
    public boolean initMonitor(String str) {
        JSONObject jSONObject;
        Context context = ContextProvider.getInstance().getContext();
        try {
            jSONObject = new JSONObject(str);
        } catch (JSONException unused) {
            String str2 = (String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]);
            jSONObject = null;
        }
        if (jSONObject == null) {
            return false;
        }
        // values read before a parse failure are still used for the setup below
        String string = null;
        String str3 = null;
        try {
            // If this key is missing, string stays null, and the library is then initialised and
            // looked up with a null identifier.
            string = jSONObject.getString((String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]));
            str3 = jSONObject.getString((String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]));
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            JSONArray jSONArray = jSONObject.getJSONArray((String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]));
            JSONArray jSONArray2 = jSONObject.getJSONArray((String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]));
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList2.add(jSONArray.getString(i));
            }
            for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                arrayList3.add(jSONArray2.getString(i2));
            }
            // Both lists need at least one URL. For example, one config URL and zero report URLs
            // returns false before any URL is registered.
            if (arrayList2.size() <= 0 || arrayList3.size() <= 0) {
                return false;
            }
            SDKMonitorUtils.setConfigUrl(string, arrayList2);
            SDKMonitorUtils.setDefaultReportUrl(string, arrayList3);
        } catch (JSONException unused2) {
            String str5 = (String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]);
        }
        // These two entries are removed after parsing and before the object is passed to
        // initMonitor, so the library never receives them.
        jSONObject.remove((String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]));
        jSONObject.remove((String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]));
        final String str7 = str3;
        // jSONObject3 is the same object handed to the library, so getCommonParams reads it after
        // the two removals.
        final JSONObject jSONObject3 = jSONObject;
        SDKMonitorUtils.initMonitor(context, string, jSONObject, new SDKMonitor.IGetExtendParams() {
            @Override
            public String getSessionId() {
                return null;
            }

            @Override
            public Map<String, String> getCommonParams() {
                // A new map is built on each call. It holds one entry whose value depends on a
                // boolean in the configuration, left out if that key is missing or not boolean,
                // and one entry holding the second configuration value, which may be null.
                HashMap hashMap = new HashMap();
                try {
                    String str8 = (String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]);
                    String str9;
                    if (jSONObject3.getBoolean((String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]))) {
                        str9 = (String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]);
                    } else {
                        str9 = (String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]);
                    }
                    hashMap.put(str8, str9);
                } catch (JSONException unused4) {
                    String str10 = (String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]);
                }
                hashMap.put((String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]), str7);
                return hashMap;
            }
        });
        // The instance is looked up under the same identifier used for initialisation; if this
        // returns null, reports stay no-ops.
        this.monitor = SDKMonitorUtils.getInstance(string);
        return true;
    }

    @Override
    public void reportSla(long j, long j2, String str, String str2, String str3, int i, JSONObject jSONObject) {
        if (this.monitor == null) {
            return;
        }
        this.monitor.monitorSLA(j, j2, str, str2, str3, i, null);
    }
}
