// Stand-in for com.anythink.expressad.foundation.resource.ResourceNode (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.resource;

import java.util.Collection;

public class ResourceNode {
    public void addChild(Object o, String s) {
    }

    public Collection getChildren() {
        return null;
    }

    public String getName() {
        return null;
    }

    public ResourceNode getParent() {
        return null;
    }

    public ResourceType getType() {
        return null;
    }
}
