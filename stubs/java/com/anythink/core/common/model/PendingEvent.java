// Stand-in for com.anythink.core.common.model.PendingEvent (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class PendingEvent extends CacheItem {
    public Object content;
    public int createTime;
    public Object id;
    public Object key;
    public Object name;
    public int type;
}
