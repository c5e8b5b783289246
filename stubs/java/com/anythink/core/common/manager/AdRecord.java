// Stand-in for com.anythink.core.common.manager.AdRecord (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.manager;

public class AdRecord {
    public String getContent() {
        return null;
    }

    public String getExtra() {
        return null;
    }

    public String getKey() {
        return null;
    }

    public int getType() {
        return 0;
    }

    public void setExtra(String s) {
    }

    public void setName(String s) {
    }

    public void setType(int i) {
    }

    public void setValue(String s) {
    }
}
