// Stand-in for com.anythink.core.common.model.CacheItem (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class CacheItem {
    public Object body;
    public String headers;
    public int requestMode;
    public String url;
}
