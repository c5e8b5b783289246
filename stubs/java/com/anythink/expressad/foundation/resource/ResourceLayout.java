// Stand-in for com.anythink.expressad.foundation.resource.ResourceLayout (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.resource;

import java.util.List;

public class ResourceLayout {
    public Object root;

    public ResourceLayout(String s) {
    }

    public ResourceNode addNode(List<ResourceNode> list, Object o, String s) {
        return null;
    }

    public List buildResources() {
        return null;
    }

    public ResourceNode getRoot() {
        return null;
    }
}
