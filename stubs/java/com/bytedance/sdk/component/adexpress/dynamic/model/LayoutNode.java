// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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
