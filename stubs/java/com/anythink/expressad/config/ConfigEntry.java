// Stand-in for com.anythink.expressad.config.ConfigEntry (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.config;

import java.util.ArrayList;

public class ConfigEntry {
    public void clearExpiry() {
    }

    public void commit() {
    }

    public static ConfigEntry createDefault() {
        return null;
    }

    public static ConfigEntry createDefault(String s) {
        return null;
    }

    public static ConfigEntry createDefaultConfig(String s) {
        return null;
    }

    public void disableAll() {
    }

    public void enableAll() {
    }

    public void enableBackup() {
    }

    public void enableCache() {
    }

    public void enableDebug() {
    }

    public void enableLog() {
    }

    public void enableReport() {
    }

    public void enableRetry() {
    }

    public void enableSync() {
    }

    public void enableTimer() {
    }

    public static ConfigEntry forUnit(String s) {
        return null;
    }

    public int getAdsNum() {
        return 0;
    }

    public int getAutoRefreshFlag() {
        return 0;
    }

    public static ConfigEntry getByUnit(String s) {
        return null;
    }

    public int getCacheCount() {
        return 0;
    }

    public int getMaxRetryCount() {
        return 0;
    }

    public int getPlayCount() {
        return 0;
    }

    public int getPreloadCount() {
        return 0;
    }

    public double getProbability() {
        return 0;
    }

    public int getRefreshInterval() {
        return 0;
    }

    public int getSampleRate() {
        return 0;
    }

    public double getShowRate() {
        return 0;
    }

    public int getStatus() {
        return 0;
    }

    public long getTimeoutSeconds() {
        return 0;
    }

    public void markDirty() {
    }

    public static ConfigEntry parse(String s) {
        return null;
    }

    public void refresh() {
    }

    public void setIds(ArrayList<Integer> arrayList) {
    }

    public void setLimits(ArrayList<Integer> arrayList) {
    }

    public void setName(String s) {
    }

    public void setRetries(int i) {
    }

    public void setTimeout(int i) {
    }

    public void setUserId(String s) {
    }

    public Object toJsonObject() {
        return null;
    }
}
