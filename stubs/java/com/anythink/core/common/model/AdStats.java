// Stand-in for com.anythink.core.common.model.AdStats (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

import java.util.Map;

public class AdStats {
    public int dayCount;
    public int dayShowCount;
    public int hourCount;
    public int hourShowCount;
    public long lastShowTime;
    public int loadCount;
    public String placementId;
    public int recentCount;
    public int showCount;
    public int state;
    public int totalCount;
    public Map<String, AdEntry> unitEntries;

    public AdEntry getEntry(String unitId) {
        return unitEntries != null ? unitEntries.get(unitId) : null;
    }

    public static class AdEntry {
        public String adSourceId;
        public int clickCount;
        public int dayCount;
        public String dayKey;
        public int dayShowCount;
        public int hourCount;
        public String hourKey;
        public int hourShowCount;
        public int requestCount;
        public int showCount;
        public long showTime;
        public String unitId;
        public long updateTime;
    }
}
