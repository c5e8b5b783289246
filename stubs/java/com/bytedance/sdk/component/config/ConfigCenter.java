// Stand-in for Pangle SDK internal class ConfigCenter (config): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.config;

import android.content.Context;
import android.location.Address;
import java.util.Map;
import org.json.JSONObject;
import p14m.R1693;
import p14m.R1694;
import p14m.R1695;
import p14m.R1696;
import p14m.R1697;
import p14m.R1711;
import p14m.R1748;
import p14m.R1755;
import p14m.R1756;
import p14m.R1757;

public class ConfigCenter {
    public static ConfigCenter getInstance() {
        return null;
    }

    public ConfigCenter get(int i, Context context) {
        return null;
    }

    public ConfigCenter get(int i) {
        return null;
    }

    public ConfigCenter getConfig(int i) {
        return null;
    }

    public SettingsLoader getLoader(int i, Context context) {
        return null;
    }

    public ConfigCenter getTypeConfig(int i) {
        return null;
    }

    public R1693 loadSettings() {
        return null;
    }

    public R1694 loadCache() {
        return null;
    }

    public R1695 setDebugMode(boolean flag) {
        return null;
    }

    public R1696 setFailureListener(FailureListener failureListener) {
        return null;
    }

    public R1697 init(Context context, boolean flag) {
        return null;
    }

    public ConfigCenter getStore() {
        return null;
    }

    public ConfigCenter getParamsProvider() {
        return null;
    }

    public ConfigCenter getSettingsListener() {
        return null;
    }

    public String getPrefsName() {
        return null;
    }

    public R1711 onConfigReceived() {
        return null;
    }

    public boolean isModuleConfigEnabled() {
        return false;
    }

    public Object getValue(Context context, String string, String string2) {
        return null;
    }

    public R1748 putValues(Context context, Map<String,Object> map) {
        return null;
    }

    public Address getLocation(Context context) {
        return null;
    }

    public Object getAppId() {
        return null;
    }

    public String getPlatform() {
        return null;
    }

    public String getChannel() {
        return null;
    }

    public Object getVersionCode() {
        return null;
    }

    public String getDeviceId() {
        return null;
    }

    public R1755 onSettingsReceived(JSONObject jSONObject) {
        return null;
    }

    public R1756 reload() {
        return null;
    }

    public R1757 load() {
        return null;
    }

    public String[] getSettingsUrls() {
        return null;
    }
}
