// Stand-in for com.anythink.expressad.config.SdkSettings (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.config;

public class SdkSettings {
    public void applyFields() {
    }

    public static SdkSettings fromJson(String s) {
        return null;
    }

    public int getAccuracy() {
        return 0;
    }

    public int getCacheLimitMb() {
        return 0;
    }

    public int getCacheMaxAgeSeconds() {
        return 0;
    }

    public int getCacheTimeSeconds() {
        return 0;
    }

    public String getClientId() {
        return null;
    }

    public int getDefaultType() {
        return 0;
    }

    public String getDialogMessage() {
        return null;
    }

    public String getDialogNegativeText() {
        return null;
    }

    public String getDialogPositiveText() {
        return null;
    }

    public String getDialogTitle() {
        return null;
    }

    public int getExpireSeconds() {
        return 0;
    }

    public int getFeedbackSwitch() {
        return 0;
    }

    public int getMaxRetryCount() {
        return 0;
    }

    public int getPlayableLimit() {
        return 0;
    }

    public long getReadyTimeoutSeconds() {
        return 0;
    }

    public int getRetryDelaySeconds() {
        return 0;
    }

    public int getSessionTimeoutSec() {
        return 0;
    }

    public String getSettingValue() {
        return null;
    }

    public int getTimeout() {
        return 0;
    }

    public long getTimeoutSeconds() {
        return 0;
    }

    public String getValue() {
        return null;
    }

    public int getVideoLimit() {
        return 0;
    }

    public int getWebViewFlag() {
        return 0;
    }

    public void initAds() {
    }

    public void initAnalytics() {
    }

    public void initAuth() {
    }

    public void initCache() {
    }

    public void initCounters() {
    }

    public void initDefaults() {
    }

    public void initDownloads() {
    }

    public void initFeatures() {
    }

    public void initLogging() {
    }

    public void initMedia() {
    }

    public void initNetwork() {
    }

    public void initOptions() {
    }

    public void initPush() {
    }

    public void initReporting() {
    }

    public void initRetries() {
    }

    public void initSecurity() {
    }

    public void initSessions() {
    }

    public void initSettingsFlags() {
    }

    public void initStorage() {
    }

    public void initTimeouts() {
    }

    public void initTracking() {
    }

    public void initUi() {
    }

    public boolean isCookieEnabled() {
        return false;
    }

    public boolean isTrackingEnabled() {
        return false;
    }

    public void setCount(int i) {
    }

    public void setDefaultKey(String s) {
    }

    public void setStringValue(String s) {
    }

    public void setValue(int i) {
    }

    public void setEndpoint(String s) {
    }

    public void setReportUrl(String s) {
    }

    public void setOption(String s) {
    }
}
