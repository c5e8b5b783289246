// Stand-in for com.anythink.expressad.foundation.resource.ResourceLayout (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.resource;

import java.util.List;

public class ResourceLayout {
    public Object root;

    public ResourceLayout(String s) {
    }

    public void addNode() {
    }

    public void addNode(List list, Object o, String s) {
    }

    public List buildResources() {
        return null;
    }

    public ResourceNode getRoot() {
        return null;
    }
}
