// Stand-in for com.anythink.core.common.config.SdkConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.config;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.IExHandler;
import com.anythink.core.common.model.AdCounter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SdkConfig {
    private static SdkConfig instance;

    public AdCounter getAdCounter() {
        return null;
    }

    public Context getAppContext() {
        return null;
    }

    public String getAppId() {
        return null;
    }

    public Object getAppInfo(String s) {
        return null;
    }

    public String getAppKey() {
        return null;
    }

    public String getAppPackageName() {
        return null;
    }

    public Context getApplicationContext() {
        return null;
    }

    public List getBlacklistedPackages() {
        return new ArrayList<>();
    }

    public List getBlockedNetworks(String s) {
        return new ArrayList<>();
    }

    public List<String> getBlockedUnits(String s) {
        return new ArrayList<>();
    }

    public Object getCacheLimit(int i) {
        return null;
    }

    public String getConfigValue() {
        return null;
    }

    public int getConsentStatus() {
        return 0;
    }

    public Context getContext() {
        return null;
    }

    public String getCustomData() {
        return null;
    }

    public Map getCustomMap() {
        return new HashMap<>();
    }

    public Map getCustomParams() {
        return new HashMap<>();
    }

    public String getCustomSdkType() {
        return null;
    }

    public String getDefaultPopupVecId() {
        return null;
    }

    public String getDeviceInfo() {
        return null;
    }

    public IExHandler getExHandler() {
        return null;
    }

    public String getExtraSettings() {
        return null;
    }

    public Map<String, Object> getExtras() {
        return new HashMap<>();
    }

    public String getGroupCusId() {
        return null;
    }

    public Map<String, Object> getHttpExtra() {
        return new HashMap<>();
    }

    public static synchronized SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    public String getKeyPrefix() {
        return null;
    }

    public Object getLeadingValue() {
        return null;
    }

    public long getLong(int i) {
        return 0;
    }

    public String getNewUgi() {
        return null;
    }

    public String getOldUgi() {
        return null;
    }

    public Map getPlacementExtras(String s) {
        return new HashMap<>();
    }

    public Object getPlacementInfo(String s) {
        return null;
    }

    public String getPlacementReportValue(String s) {
        return null;
    }

    public String getPopupVecId() {
        return null;
    }

    public Object getPrivacyFlag() {
        return null;
    }

    public Object getReportValue() {
        return null;
    }

    public Object getRequestExtra() {
        return null;
    }

    public RequestParamFiller getRequestParamFiller() {
        return null;
    }

    public interface RequestParamFiller {
        void fillRequestParam(org.json.JSONObject jsonObject);
    }

    public String getSignKey() {
        return null;
    }

    public Object getTrailingValue() {
        return null;
    }

    public Object getUgi() {
        return null;
    }

    public String getUniqueId() {
        return null;
    }

    public String getUnitSettings(String s) {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public Object getVersion() {
        return null;
    }

    public boolean hasRequestParamFiller() {
        return false;
    }

    public void init(Context context, String s, String s2) {
    }

    public boolean isDebug() {
        return false;
    }

    public boolean isDebugMode() {
        return false;
    }

    public boolean isFieldForbidden(String s) {
        return false;
    }

    public boolean isFlagEnabled(String s) {
        return false;
    }

    public boolean isLogEnabled() {
        return false;
    }

    public boolean isNetworkLogEnabled() {
        return false;
    }

    public boolean isOfflineMode() {
        return false;
    }

    public boolean isRestricted(String s) {
        return false;
    }

    public void post() {
    }

    public void post(Runnable runnable) {
    }

    public void postDelayed(Runnable runnable, int i) {
    }

    public void postDelayed(Runnable runnable, long l) {
    }

    public Object postTask(Runnable runnable) {
        return null;
    }

    public void remove(Runnable runnable) {
    }

    public void removeCallbacks(Runnable runnable) {
    }

    public Object runInBackground(Runnable runnable) {
        return null;
    }

    public static Object runOnBackgroundThread(Runnable runnable) {
        return null;
    }

    public Object runOnMainThread(Runnable runnable) {
        return null;
    }

    public static Object runOnWorkerThread(Runnable runnable) {
        return null;
    }

    public void setActivity(Activity activity) {
    }

    public void setAdSourceId(int i) {
    }

    public void setContext(Context context) {
    }

    public void setOldUgi(Object o) {
    }

    public void setPopupVecId(Object o) {
    }

    public void setUniqueId(Object o) {
    }

    public void trackEvent(String s, String s2, String s3, Map<String, Object> map) {
    }

    public com.anythink.core.api.ATCustomAdapterConfig getAdapterConfig(String adapterClassName) {
        return null;
    }
}
