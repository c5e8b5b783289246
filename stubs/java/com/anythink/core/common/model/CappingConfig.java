// Stand-in for com.anythink.core.common.model.CappingConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

public class CappingConfig {
    public long duration;
    public Object enabled;
    public long interval;
    public Object limit;
    public Object reset;
    public Object sticky;
    public Object strict;
}
