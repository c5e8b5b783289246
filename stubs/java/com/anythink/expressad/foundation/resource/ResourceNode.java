// Stand-in for com.anythink.expressad.foundation.resource.ResourceNode (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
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

    private ResourceType type;

    public ResourceType getType() {
        return type;
    }

    public void setType(ResourceType type) {
        this.type = type;
    }
}
