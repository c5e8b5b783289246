// Stand-in for com.anythink.core.common.manager.AdRecord (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.manager;

public class AdRecord {
    public Object getContent() {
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
