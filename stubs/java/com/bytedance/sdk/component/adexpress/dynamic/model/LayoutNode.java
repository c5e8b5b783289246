// Stand-in for Pangle SDK internal class LayoutNode (adexpress dynamic model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.model;

import java.util.List;

public class LayoutNode {
    public float availableWidth;

    public List<List<LayoutNode>> children;

    public LayoutNode2 element;

    public float height;

    public String id;

    public LayoutNode2 node;

    public LayoutNode parent;

    public List<LayoutNode2> rowElements;

    public float sizeValue;

    public float width;

    public float x;

    public float y;
}
