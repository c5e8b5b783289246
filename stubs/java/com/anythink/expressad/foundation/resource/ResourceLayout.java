// Stand-in for com.anythink.expressad.foundation.resource.ResourceLayout (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.resource;

import java.util.ArrayList;
import java.util.List;

public class ResourceLayout {
    public ResourceNode root = new ResourceNode();

    public ResourceLayout(String s) {
    }

    public ResourceNode addNode(List<ResourceNode> list, Object o, String s) {
        return null;
    }

    public List buildResources() {
        return new ArrayList<>();
    }

    public ResourceNode getRoot() {
        return root;
    }
}
