// Stand-in for com.anythink.core.common.model.FrequencyCap (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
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

    public long getExpireTime() {
        return 0;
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

    public int getType() {
        return 0;
    }

    public String getUnitId() {
        return null;
    }

    public void setCount(int i) {
    }

    public void setExpireTime(long l) {
    }

    public void setLimit(int i) {
    }
}
