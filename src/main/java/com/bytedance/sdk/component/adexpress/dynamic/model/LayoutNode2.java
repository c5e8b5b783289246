/*
 * A node in a layout tree that carries measured geometry (left, top, right, bottom, baseline,
 * width, height), a parent link, a child list with an optional grouping of those children into
 * rows, and an integer-keyed attribute map read from JSON. Its ElementModel and that model's
 * default template supply the style name, text-related values and padding used by the cache key
 * and by the outer and total size methods. Those methods dereference the model and its default
 * template, so setModel must be called first.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;

public class LayoutNode2 {

    private String text;

    /**
     * Stays null until setChildren is called; isEmpty treats null and an empty list alike.
     */
    private List<LayoutNode2> children;

    /**
     * Children grouped into rows; removeEmptyRows replaces this list rather than editing it in
     * place.
     */
    private List<List<LayoutNode2>> rows;

    /**
     * Only set through setParent; nothing here links it to the children list, so callers keep the
     * two directions consistent.
     */
    private LayoutNode2 parent;

    private ElementModel model;

    private String tagName;

    private float width;

    private float height;

    private float right;

    private float bottom;

    private float baseline;

    /**
     * Filled by parseAttributes; an entry with a key already present replaces the earlier value.
     */
    private Map<Integer, String> attributes = new HashMap<>();

    private float left;

    private float top;

    /**
     * Joins the model's style name, the text, the default template's banner count (only when a
     * default template exists) and the index, with fixed separators. A null text is appended as
     * "null" by StringBuilder. The same node with index 0 and index 1 gives two keys that differ
     * only in the trailing number.
     */
    public String getCacheKey(int index) {
        StringBuilder builder = new StringBuilder();
        builder.append(this.model.getStyleName());
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(this.text);
        // Without a default template the banner-count part is left out, so the key then depends
        // only on style name, text and index.
        if (this.model.getDefaultTemplate() != null) {
            builder.append(AppUtils.decodeBase64Utf8(""));
            builder.append(this.model.getDefaultTemplate().getBannerCount());
        }
        builder.append("");
        builder.append(index);
        return builder.toString();
    }

    public String getTagName() {
        return this.tagName;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setModel(ElementModel elementModel) {
        this.model = elementModel;
    }

    public void setParent(LayoutNode2 layoutNode2) {
        this.parent = layoutNode2;
    }

    public void setTagName(String str) {
        this.tagName = str;
    }

    public void setChildren(List<LayoutNode2> list) {
        this.children = list;
    }

    /**
     * A null or empty array leaves the map unchanged. Existing entries are never cleared, so
     * repeated calls merge. A non-object element makes optJSONObject return null and the following
     * call throw. That exception is swallowed, so entries added before the failure stay and later
     * ones are skipped.
     */
    public void parseAttributes(JSONArray array) {
        try {
            if (array != null && array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    this.attributes.put(object.optInt(AppUtils.decodeBase64Utf8("")), object.optString(AppUtils.decodeBase64Utf8("")));
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Returns the live map, so a caller's changes alter this node's attributes.
     */
    public Map<Integer, String> getAttributes() {
        return this.attributes;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setText(String str) {
        this.text = str;
    }

    public void setRows(List<List<LayoutNode2>> list) {
        this.rows = list;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Writes into the default template's link URL, the same value getLinkUrl reads back.
     */
    public void setContentText(String str) {
        this.model.getDefaultTemplate().setLinkUrl(str);
    }

    public float getWidth() {
        return this.width;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getHeight() {
        return this.height;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getLeft() {
        return this.left;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getTop() {
        return this.top;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public float getRight() {
        return this.right;
    }

    public void setBaseline(float baseline) {
        this.baseline = baseline;
    }

    /**
     * Appends the model and the whole child list through their own toString, so the output grows
     * with the size of the subtree.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(this.text);
        builder.append('\'');
        builder.append("");
        builder.append(this.left);
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(this.top);
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(this.right);
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(this.bottom);
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(this.baseline);
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(this.model);
        builder.append(AppUtils.decodeBase64Utf8(""));
        builder.append(this.children);
        builder.append('}');
        return builder.toString();
    }

    public float getBottom() {
        return this.bottom;
    }

    public ElementModel getModel() {
        return this.model;
    }

    public List<LayoutNode2> getChildren() {
        return this.children;
    }

    public LayoutNode2 getParent() {
        return this.parent;
    }

    /**
     * Sum of two integer values from the default template; getTotalWidth builds on it.
     */
    public int getOuterWidth() {
        DynamicTemplate defaultTemplate = this.model.getDefaultTemplate();
        return defaultTemplate.getPaddingTop() + defaultTemplate.getPaddingRight();
    }

    public int getOuterHeight() {
        DynamicTemplate defaultTemplate = this.model.getDefaultTemplate();
        return defaultTemplate.getHeight() + defaultTemplate.getPaddingLeft();
    }

    /**
     * Outer width plus two template values plus twice offsetX; outer 10, rotationY 2, rotationX 3,
     * offsetX 4 gives 10 + 2 + 3 + 8 = 23.
     */
    public float getTotalWidth() {
        DynamicTemplate defaultTemplate = this.model.getDefaultTemplate();
        return getOuterWidth() + defaultTemplate.getRotationY() + defaultTemplate.getRotationX() + (defaultTemplate.getOffsetX() * 2.0f);
    }

    /**
     * Outer height plus alpha, translateX and twice offsetX; outer 20, alpha 1, translateX 2,
     * offsetX 4 gives 20 + 1 + 2 + 8 = 31.
     */
    public float getTotalHeight() {
        DynamicTemplate defaultTemplate = this.model.getDefaultTemplate();
        return getOuterHeight() + defaultTemplate.getAlpha() + defaultTemplate.getTranslateX() + (defaultTemplate.getOffsetX() * 2.0f);
    }

    public List<List<LayoutNode2>> getRows() {
        return this.rows;
    }

    public boolean isEmpty() {
        List<LayoutNode2> list = this.children;
        return list == null || list.size() <= 0;
    }

    /**
     * Keeps only non-null, non-empty rows in their original order; [[a], [], null, [b]] becomes
     * [[a], [b]]. A null or empty rows list is left as it is.
     */
    public void removeEmptyRows() {
        List<List<LayoutNode2>> list = this.rows;
        if (list != null && list.size() > 0) {
            ArrayList<List<LayoutNode2>> nonEmptyRows = new ArrayList<>();
            for (List<LayoutNode2> row : this.rows) {
                if (row != null && row.size() > 0) {
                    nonEmptyRows.add(row);
                }
            }
            this.rows = nonEmptyRows;
        }
    }

    public boolean hasMatchingStyle() {
        // TextUtils.equals also returns true when both sides are null.
        return TextUtils.equals(this.model.getDefaultTemplate().getStyle(), AppUtils.decodeBase64Utf8(""));
    }

    public String getLinkUrl() {
        return this.model.getDefaultTemplate().getLinkUrl();
    }

    public boolean hasNegativeValue() {
        // True as soon as any one of the four template values is below zero.
        return this.model.getDefaultTemplate().getTapArea() < 0 || this.model.getDefaultTemplate().getZIndex() < 0 || this.model.getDefaultTemplate().getMarginRight() < 0 || this.model.getDefaultTemplate().getMarginBottom() < 0;
    }

    private float paddingTop;

    private float paddingBottom;

    private float paddingHorizontal;

    private float paddingVertical;

    private boolean textNode;

    public float getPaddingTop() {
        return paddingTop;
    }

    public float getPaddingBottom() {
        return paddingBottom;
    }

    public float getPaddingHorizontal() {
        return paddingHorizontal;
    }

    public float getPaddingVertical() {
        return paddingVertical;
    }

    public boolean isTextNode() {
        return textNode;
    }
}
