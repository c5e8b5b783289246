// Stand-in for com.anythink.core.common.AdConfigManager (AnyThink/TopOn SDK, internal).
package com.anythink.core.common;

import com.anythink.core.common.model.FrequencyRule;
import java.util.Map;

public class AdConfigManager {
    public Object getAdConfig(String s) {
        return null;
    }

    public FrequencyRule getCapRule(String s) {
        return null;
    }

    public Map getConfigMap(String s) {
        return null;
    }

    public static AdConfigManager getInstance() {
        return null;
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
