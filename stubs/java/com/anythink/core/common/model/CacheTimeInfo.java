// Stand-in for com.anythink.core.common.model.CacheTimeInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class CacheTimeInfo {
    public int count;
    public long windowStartTime;

    public void fromJson(String s) {
    }
}
