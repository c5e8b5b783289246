/*
 * Supplies app identity, device id, domain lists and a key-value store to the component library
 * through the FailureListener interface. Every read and write goes through MultiProPrefs under the
 * store name spName, which the instance initializer sets before the constructor body runs. The
 * Context passed to the constructor is used only for the device id. Context arguments given to
 * getString and putValues are not used.
 */
package com.bytedance.sdk.openadsdk.image;

import android.content.Context;
import android.location.Address;
import android.text.TextUtils;

import com.bytedance.sdk.component.config.FailureListener;
import com.bytedance.sdk.openadsdk.core.AdUtils;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProPrefs;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;

import app.util.AppUtils;

import java.util.Map;

public class SdkInfoProvider implements FailureListener {

    /**
     * Store name for all MultiProPrefs calls, assigned in the initializer block below.
     */
    public String spName ;

    private Context context;
    {
        spName = AppUtils.decodeBase64Utf8("");
    }
    public SdkInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getAppId() {
        // Parses the decoded text with Integer.parseInt, so text that is not a whole number throws
        // NumberFormatException to the caller.
        return Integer.parseInt(AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public Address getAddress(Context context) {
        // Returns null for every call, so no location is supplied.
        return null;
    }

    @Override
    public String getString(Context context, String key, String defaultValue) {
        return MultiProPrefs.getString(spName, key, defaultValue);
    }

    @Override
    public void putValues(Context context, Map<String, ?> keyValues) {
        // A null map writes nothing.
        if (keyValues != null) {
            try {
                // Each entry is written with the put method that matches its runtime type. Values
                // of any other type, such as Double, or null values are skipped without a write.
                for (Map.Entry<String, ?> entry : keyValues.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Integer) {
                        MultiProPrefs.putInt(spName, entry.getKey(), (Integer) value);
                    }
                    else if (value instanceof Long) {
                        MultiProPrefs.putLong(spName, entry.getKey(), (Long) value);
                    }
                    else if (value instanceof Float) {
                        MultiProPrefs.putFloat(spName, entry.getKey(), (Float) value);
                    }
                    else if (value instanceof Boolean) {
                        MultiProPrefs.putBoolean(spName, entry.getKey(), (Boolean) value);
                    }
                    else if (value instanceof String) {
                        MultiProPrefs.putString(spName, entry.getKey(), (String) value);
                    }
                }
            } catch (Throwable throwable) {}
        }
    }

    @Override
    public String getAppName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public String getChannel() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public int getVersionCode() {
        // A fixed constant, not read from the package.
        return 5009;
    }

    @Override
    public String getDeviceId() {
        return AdUtils.getDeviceId(context);
    }

    @Override
    public String[] getDomains(){
        // Default list of four domains, used unless a region check below swaps it.
        String[] dom = new String[]{AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("")};
        String region = AppContext.getSettings().getRegion();
        // A non-empty region from settings takes priority. The alternate list is used only when
        // the region equals one of two decoded values, and any other non-empty region keeps the
        // default.
        if(!TextUtils.isEmpty(region)){
            if(AppUtils.decodeBase64Utf8("").equals(region) || (AppUtils.decodeBase64Utf8("").equals(region))){
                dom = new String[]{AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("")};
            }
        }else {
            // Only with no region setting does the system region code decide. A code of 1 or 2
            // selects the alternate list.
            int code = SystemInfoUtils.getRegionCode();
            if (code == 2 || code == 1) {
                dom = new String[]{AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("")};
            }
        }
        return dom;
    }

}
