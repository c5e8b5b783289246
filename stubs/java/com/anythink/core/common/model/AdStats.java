// Stand-in for com.anythink.core.common.model.AdStats (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

import java.util.Map;

public class AdStats {
    public int dayCount;
    public Object dayShowCount;
    public int hourCount;
    public Object hourShowCount;
    public int lastShowTime;
    public int loadCount;
    public Object placementId;
    public int recentCount;
    public int showCount;
    public Object state;
    public int totalCount;
    public Map unitEntries;

    public static class AdEntry {
        public Object adSourceId;
        public int clickCount;
        public int dayCount;
        public String dayKey;
        public Object dayShowCount;
        public int hourCount;
        public String hourKey;
        public Object hourShowCount;
        public Object requestCount;
        public int showCount;
        public int showTime;
        public String unitId;
        public Object updateTime;
    }
}
