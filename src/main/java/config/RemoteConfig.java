package config;

import com.facebook.internal.Utility;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import com.facebook.FacebookSdk;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfig {
	public static final String KEY_NAME = AppUtils.decodeBase64Utf8("");
	public static final String KEY_ENABLED = AppUtils.decodeBase64Utf8("");
	public static final String KEY_PARAMS = AppUtils.decodeBase64Utf8("");
	public static final String KEY_DEFAULT = AppUtils.decodeBase64Utf8("");
	public static final RemoteConfig INSTANCE = new RemoteConfig();
	public static boolean loaded = false;
	public static final ArrayList<ConfigEntry> configs = new ArrayList<>();
	public static final CopyOnWriteArraySet<String> enabledNames = new CopyOnWriteArraySet<>();

	public final String findParam(String name, String key) {
		if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this))
			return null;
		try {
			ArrayList configsCopy = new ArrayList<>(configs);
            for (Object next : configsCopy) {
                ConfigEntry configEntry = (ConfigEntry)next;
                if (configEntry != null && Intrinsics.areEqual(name, configEntry.name)) {
                    Map<String, String> params = configEntry.params;
                    for (String k : params.keySet()) {
                        if (Intrinsics.areEqual(key, k)) {
                            return configEntry.params.get(k);
                        }
                    }
                }
            }
		} catch (Exception ignore) {
		} catch (Throwable e) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this);
        }
		return null;
	}

	public final void loadConfigs() {
		if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this))
			return;
		try {
			FetchedAppSettings appInfo = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
			if (null == appInfo) {
				return;
			}
			String json = appInfo.m;
			if (null == json || json.length() == 0) {
				return;
			}
			JSONObject jo = new JSONObject(json);
			configs.clear();
			enabledNames.clear();
			for (Iterator<String> it = jo.keys(); it.hasNext(); ) {
				String name = it.next();
				JSONObject jsonObject = jo.getJSONObject(name);
				if (jsonObject != null) {
					JSONObject paramsObject = jsonObject.optJSONObject(KEY_PARAMS);
                    HashMap<String, String> params = new HashMap<>();
					ConfigEntry config = new ConfigEntry(name, params);
					if (paramsObject != null) {
                        Map<String, String> tmp = Utility.i(paramsObject);
                        config.params = tmp;
                        configs.add(config);
					}
					if (jsonObject.has(KEY_ENABLED)) {
						enabledNames.add(config.name);
					}
				}
			}
		} catch (Exception ignore) {
		} catch (Throwable e) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this);
        }
	}

	public static final class ConfigEntry {


        public String name = "";


        public Map<String, String> params;

        public ConfigEntry(String name, HashMap<String, String> params) {
            this.name = name;
            this.params = params;
        }
    }

}
