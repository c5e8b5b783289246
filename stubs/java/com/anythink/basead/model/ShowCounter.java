// Stand-in for com.anythink.basead.model.ShowCounter (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.model;

public class ShowCounter {
    public Object cap;
    public Object cooldownMs;
    public String date;
    public String key;
    public long lastShowTime;
    public int showCount;
}
