// Stand-in for com.anythink.core.common.AdConfigManager (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common;

import com.anythink.core.common.model.FrequencyRule;
import java.util.HashMap;
import java.util.Map;

/**
 * getInstance lazily builds one shared instance under the class lock; putLoader and the setters
 * keep nothing, so getLoader still gives null afterwards.
 */
public class AdConfigManager {
    private static AdConfigManager instance;

    public Object getAdConfig(String s) {
        return null;
    }

    public FrequencyRule getCapRule(String s) {
        return null;
    }

    public Map getConfigMap(String s) {
        return new HashMap<>();
    }

    public static synchronized AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }

    public BaseAdLoader getLoader(String s) {
        return null;
    }

    public Object getLock(String s) {
        return null;
    }

    public boolean isAutoLoadEnabled(String s) {
        return false;
    }

    public void putLoader(String s, BaseAdLoader baseAdLoader) {
    }

    public void recordStackTrace(String s, StackTraceElement[] stackTraceElements) {
    }

    public void setAutoLoadEnabled(String s, boolean b) {
    }

    public void setLocalExtra(String s, Map<String, Object> map) {
    }
}
