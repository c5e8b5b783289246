// Stand-in for com.anythink.core.common.model.FrequencyCap (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class FrequencyCap {
    public FrequencyCap(int i, String s) {
    }

    public int getClickCount() {
        return 0;
    }

    public int getCount() {
        return 0;
    }

    public Object getExpireTime() {
        return null;
    }

    public int getImpressionCount() {
        return 0;
    }

    public String getKey() {
        return null;
    }

    public int getLimit() {
        return 0;
    }

    public Object getType() {
        return null;
    }

    public Object getUnitId() {
        return null;
    }

    public void setCount(int i) {
    }

    public void setExpireTime(long l) {
    }

    public void setLimit(int i) {
    }
}
