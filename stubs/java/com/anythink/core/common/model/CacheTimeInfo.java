// Stand-in for com.anythink.core.common.model.CacheTimeInfo (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class CacheTimeInfo {
    public int count;
    public int windowStartTime;

    public void fromJson(String s) {
    }
}
