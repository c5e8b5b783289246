// Stand-in for com.anythink.core.common.res.ResourceEntry (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.res;

public class ResourceEntry {
    public ResourceEntry(int i, String s) {
    }
}
