// Stand-in for Pangle SDK internal class ConfigCenter (config): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.config;

import android.content.Context;
import android.location.Address;
import java.util.Map;
import org.json.JSONObject;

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

    public void loadSettings() {
    }

    public void loadCache() {
    }

    public void setDebugMode(boolean flag) {
    }

    public void setFailureListener(FailureListener failureListener) {
    }

    public void init(Context context, boolean flag) {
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

    public void onConfigReceived() {
    }

    public boolean isModuleConfigEnabled() {
        return false;
    }

    public Object getValue(Context context, String string, String string2) {
        return null;
    }

    public void putValues(Context context, Map<String,Object> map) {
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

    public void onSettingsReceived(JSONObject jSONObject) {
    }

    public void reload() {
    }

    public void load() {
    }

    public String[] getSettingsUrls() {
        return null;
    }
}
