// Stand-in for com.anythink.core.common.model.CappingConfig (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.model;

public class CappingConfig {
    public Object duration;
    public Object enabled;
    public Object interval;
    public Object limit;
    public Object reset;
    public Object sticky;
    public Object strict;
}
