// Stand-in for com.anythink.core.common.model.PendingEvent (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class PendingEvent extends CacheItem {
    public String content;
    public long createTime;
    public Object id;
    public String key;
    public String name;
    public int type;
}
