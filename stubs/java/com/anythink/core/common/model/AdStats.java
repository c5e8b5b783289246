// Stand-in for com.anythink.core.common.model.AdStats (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

import java.util.Map;

public class AdStats {
    public int dayCount;
    public int dayShowCount;
    public int hourCount;
    public int hourShowCount;
    public int lastShowTime;
    public int loadCount;
    public String placementId;
    public int recentCount;
    public int showCount;
    public int state;
    public int totalCount;
    public Map unitEntries;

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
        public int showTime;
        public String unitId;
        public long updateTime;
    }
}
