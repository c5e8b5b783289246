/*
 * Computes widths and heights for a tree of layout nodes, where each container holds rows of child
 * nodes, by measuring leaf content through TextSizeMeasurer and sharing space among rows and
 * siblings with WeightDistributor. The usual entry is getOrComputeNode, which checks nodeCache and
 * otherwise calls computeNodeSize; containers measure each row through getOrMeasureList and
 * measureChildren, which call getOrComputeNode again for every child, so the recursion walks the
 * whole tree. Leaves go through measureNode and measureClamped, which memoises measurer results in
 * sizeCache. When a distribution step changes a size, removeNodeCache and removeListCache drop the
 * affected subtree's entries so the next lookup measures again. The three maps are shared state
 * that lasts across calls until clear() empties them.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicTemplate;
import com.bytedance.sdk.component.adexpress.dynamic.model.ElementModel;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode2;
import com.bytedance.sdk.component.adexpress.render.DynamicItemInfo;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicLayoutCalculator {
    /**
     * Screen density, mode and scale are not used in the arithmetic here; they are only forwarded
     * to TextSizeMeasurer on every leaf measurement.
     */
    private double density;
    private int mode;
    private double scale;
    /**
     * Keyed by node text alone, so two nodes with equal text share one entry whatever space each
     * was given.
     */
    public Map<String, SizeResult> nodeCache = new HashMap<>();
    /**
     * Keyed by the joined texts of a row's nodes, built by buildKey.
     */
    public Map<String, SizeResult> listCache = new HashMap<>();
    /**
     * Keyed by node text plus both available bounds, so one text measured under two bounds gets
     * two entries.
     */
    public Map<String, SizeResult> sizeCache = new HashMap<>();
    private double randomSeed = Math.random();
    private DynamicItemInfo context;
    private String templateName;

    public DynamicLayoutCalculator(double density, int mode, double scale, String templateName, DynamicItemInfo context) {
        this.density = density;
        this.mode = mode;
        this.scale = scale;
        this.templateName = templateName;
        this.context = context;
    }

    /**
     * Bundle of template values sent to the measurer as a JSON string; factor carries the
     * available width.
     */
    public static class RenderParams {
        public float width;
        public int count;
        public double ratio;
        public float factor;
        public int spacing;

        /**
         * A JSONException is only printed, so the caller may receive an object with some keys
         * missing rather than an error.
         */
        public static JSONObject toJson(RenderParams renderParams) {
            JSONObject params = new JSONObject();
            try {
                params.put(AppUtils.decodeBase64Utf8(""), renderParams.width);
                params.put(AppUtils.decodeBase64Utf8(""), renderParams.count);
                params.put(AppUtils.decodeBase64Utf8(""), renderParams.ratio);
                params.put(AppUtils.decodeBase64Utf8(""), renderParams.factor);
                params.put(AppUtils.decodeBase64Utf8(""), renderParams.spacing);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return params;
        }
    }

    /**
     * Serialises the params to JSON text and hands it, together with the node's type and this
     * calculator's density, mode, scale, template name and context, to TextSizeMeasurer; its
     * result is returned unchanged.
     */
    private SizeResult buildSize(String text, RenderParams renderParams, boolean clickable, boolean autoPlay, int maxLines, LayoutNode2 node) {
        JSONObject params = RenderParams.toJson(renderParams);
        return TextSizeMeasurer.calculateSize(text, node.getModel().getType(), params.toString(), clickable, autoPlay, maxLines, node, this.density, this.mode, this.scale, this.templateName, this.context);
    }

    /**
     * Mutable width and height pair; getOrComputeNode and getOrMeasureList treat a cached 0 by 0
     * value as a miss, so a truly empty result is measured again on every lookup.
     */
    public static class SizeResult {
        public float width;      // 宽度
        public float height;     // 高度

        public SizeResult() {}

        public SizeResult(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            return sb.append(AppUtils.decodeBase64Utf8("")).append(width).append(AppUtils.decodeBase64Utf8("")).append(height).append("}").toString();
        }
    }

    /**
     * Unit passed to and returned from WeightDistributor: size is the extent along the distributed
     * axis, flexible marks items sized by measured content, and reservedSize holds the measured
     * width of weighted items.
     */
    public static class LayoutItem implements Cloneable {
        public float size;             // 当前分配的尺寸
        public float reservedSize;     // 保留尺寸
        public boolean flexible;       // 是否参与伸缩

        @Override
        public Object clone() {
            LayoutItem layoutItem;
            try {
                // Object.clone only throws this when the class is not Cloneable, and this class
                // is, so the null branch is not reached; the copy is shallow, which suffices for
                // three primitive fields.
                layoutItem = (LayoutItem)super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                layoutItem = null;
            }
            return layoutItem;
        }
    }

    // 辅助方法：生成节点缓存 Key
    private String nodeKey(LayoutNode2 node) {
        // Nodes with identical text collide on this key, so one node's size may be returned for
        // another.
        return node.getText();
    }

    // 辅助方法：生成列表缓存 Key
    private String buildKey(List<LayoutNode2> nodeList) {
        // Separator is appended only between entries, never after the last; an empty list yields
        // an empty key.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < nodeList.size(); i++) {
            String text = nodeList.get(i).getText();
            int lastIndex = nodeList.size() - 1;
            sb.append(text);
            if (i < lastIndex) {
                sb.append(AppUtils.decodeBase64Utf8(""));
            }
        }
        return sb.toString();
    }

    // 缓存节点尺寸
    private void cacheNodeSize(LayoutNode2 node, SizeResult size) {
        String key = nodeKey(node);
        nodeCache.put(key, size);
    }

    // 缓存列表尺寸
    private void cacheListSize(List<LayoutNode2> nodeList, SizeResult size) {
        String key = buildKey(nodeList);
        listCache.put(key, size);
    }

    // 获取缓存节点尺寸
    public SizeResult getCachedNode(LayoutNode2 node) {
        String key = nodeKey(node);
        return nodeCache.get(key);
    }

    // 获取缓存列表尺寸
    public SizeResult getCachedList(List<LayoutNode2> nodeList) {
        String key = buildKey(nodeList);
        return listCache.get(key);
    }

    // 清空所有缓存
    public void clear() {
        // Entries otherwise survive from one layout pass to the next and would be reused by text
        // match.
        sizeCache.clear();
        nodeCache.clear();
        listCache.clear();
    }

    /**
     * Unlike the node and list caches, a 0 by 0 result stored here is returned as a hit.
     */
    private SizeResult getCachedSize(LayoutNode2 node, float availableWidth, float availableHeight) {
        String key = node.getText() + AppUtils.decodeBase64Utf8("") + availableWidth + AppUtils.decodeBase64Utf8("") + availableHeight;
        if (sizeCache.containsKey(key)) {
            return sizeCache.get(key);
        } else {
            SizeResult sizeResult = computeSize(node, availableWidth, availableHeight);
            sizeCache.put(key, sizeResult);
            return sizeResult;
        }
    }

    /**
     * Copies template values into RenderParams and measures the model name as the text; the
     * available width is passed as the factor.
     */
    private SizeResult computeSize(LayoutNode2 node, float availableWidth, float availableHeight) {
        SizeResult sizeResult = new SizeResult();
        DynamicTemplate template = node.getModel().getTemplate();
        String name = node.getModel().getName();
        boolean autoPlay = template.getAutoPlay();
        float width = template.getWidth();
        int count = template.getMaxLines();
        double ratio = template.getAspectRatio();
        int spacing = template.getDuration();
        boolean clickable = template.getClickable();
        boolean muted = template.getMuted();
        int textLines = template.getWidth();

        RenderParams renderParams = new RenderParams();
        renderParams.width = width;
        renderParams.count = count;
        renderParams.spacing = spacing;
        renderParams.ratio = ratio;
        renderParams.factor = availableWidth;

        return buildSize(node.getModel().getName(), renderParams, clickable, muted, textLines, node);
    }

    /**
     * A node without a template gets 0 by 0. Otherwise the measured size is clamped to the bounds:
     * measured 320 by 40 within 300 by 60 gives 300 by 40.
     */
    public SizeResult measureClamped(LayoutNode2 node, float maxWidth, float maxHeight) {
        SizeResult sizeResult = new SizeResult();
        if (node.getModel().getTemplate() == null) {
            return sizeResult;
        }
        SizeResult cachedSize = getCachedSize(node, maxWidth, maxHeight);
        float width = cachedSize.width;
        float height = cachedSize.height;
        sizeResult.width = Math.min(width, maxWidth);
        sizeResult.height = Math.min(height, maxHeight);
        return sizeResult;
    }

    /**
     * Sizes a leaf node. Width is chosen by template style and height by template tag, starting
     * from the node's right and bottom values as declared width and height; the measurer is
     * consulted only in the branches that call measureClamped.
     */
    public SizeResult measureNode(LayoutNode2 node, float parentWidth, float parentHeight) {
        // 跳过空节点
        if (TextUtils.isEmpty(node.getModel().getName()) && node.getModel().getTemplate().getFontFamily() == null) {
            // Returns early for a node with no name and no font family, and for a node whose type
            // matches the decoded constant.
            return new SizeResult(0, 0);
        }
        if (TextUtils.equals(node.getModel().getType(), AppUtils.decodeBase64Utf8(""))) {
            return new SizeResult(0, 0);
        }

        float nodeWidth = node.getRight();
        float nodeHeight = node.getBottom();
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        DynamicTemplate template = node.getModel().getTemplate();
        String templateStyle = template.getStyle();
        String templateTag = template.getTag();
        float nodePaddingTop = node.getPaddingTop();
        float nodePaddingBottom = node.getPaddingBottom();
        float nodePaddingHorizontal = node.getPaddingHorizontal();
        float nodePaddingVertical = node.getPaddingVertical();

        // Defaults: width fills the parent, height keeps the declared value, until a style branch
        // below replaces them.
        float contentWidth = parentWidth;
        float contentHeight = nodeHeight;
        // One style clamps the declared width to the parent and, for a matching tag, takes the
        // measured height plus vertical padding; another style takes the measured width plus
        // horizontal padding.
        if (TextUtils.equals(templateStyle, AppUtils.decodeBase64Utf8(""))) {
            contentWidth = Math.min(nodeWidth, parentWidth);
            if (TextUtils.equals(templateTag, AppUtils.decodeBase64Utf8(""))) {
                SizeResult clampedSize = measureClamped(node,
                        contentWidth - nodePaddingHorizontal,
                        parentHeight - nodePaddingVertical);
                contentHeight = clampedSize.height + nodePaddingVertical;
            }
        } else if (TextUtils.equals(templateStyle, AppUtils.decodeBase64Utf8(""))) {
            // Padding is removed from the bounds before measuring and added back to the result, so
            // the measurer sees only the content area.
            SizeResult clampedSize = measureClamped(node,
                    parentWidth - nodePaddingHorizontal,
                    parentHeight - nodePaddingVertical);
            contentWidth = clampedSize.width + nodePaddingHorizontal;
            if (TextUtils.equals(templateTag, AppUtils.decodeBase64Utf8(""))) {
                contentHeight = clampedSize.height + nodePaddingVertical;
            }
        } else if (!TextUtils.equals(templateStyle, AppUtils.decodeBase64Utf8(""))) {
            // 默认：保持原宽度
            contentWidth = nodeWidth;
        } else if (TextUtils.equals(templateTag, AppUtils.decodeBase64Utf8(""))) {
            SizeResult clampedSize = measureClamped(node,
                    parentWidth - nodePaddingHorizontal,
                    parentHeight - nodePaddingVertical);
            contentHeight = clampedSize.height + nodePaddingVertical;
        }

        // Height defaults to the parent height and is kept when the tag matches the constant
        // tested in the last branch.
        float resultHeight = parentHeight;
        if (TextUtils.equals(templateTag, AppUtils.decodeBase64Utf8(""))) {
            // Height is derived from width: with contentWidth 200, paddingTop 0, contentHeight 2
            // and paddingBottom 10 it is round(100) + 10 = 110; if the parent is only 100 tall,
            // width becomes round((100 - 10) * 2) + 0 = 180 and height stays 100.
            float imageHeight = Math.round((contentWidth - nodePaddingTop) / contentHeight) + nodePaddingBottom;
            if (imageHeight > parentHeight) {
                // 高度不足，按可用高度回算宽度
                contentWidth = Math.round((parentHeight - nodePaddingBottom) * contentHeight) + nodePaddingTop;
            } else {
                resultHeight = imageHeight;
            }
        } else if (TextUtils.equals(templateTag, AppUtils.decodeBase64Utf8(""))) {
            // Content height plus bottom padding, never taller than the parent.
            resultHeight = Math.min(contentHeight + nodePaddingBottom, parentHeight);
        } else if (!TextUtils.equals(templateTag, AppUtils.decodeBase64Utf8(""))) {
            resultHeight = contentHeight;
        }

        SizeResult sizeResult = new SizeResult();
        sizeResult.width = contentWidth;
        sizeResult.height = resultHeight;
        return sizeResult;
    }

    /**
     * Drops the node's entry, then each row's list entry, and removeListCache drops each child's
     * entry in turn, so the two methods together clear the whole subtree; sizeCache is left
     * untouched.
     */
    private void removeNodeCache(LayoutNode2 node) {
        String key = nodeKey(node);
        nodeCache.remove(key);
        List<List<LayoutNode2>> rows = node.getRows();
        if (rows != null && rows.size() > 0) {
            for (List<LayoutNode2> row : rows) {
                removeListCache(row);
            }
        }
    }

    private void removeListCache(List<LayoutNode2> nodeList) {
        // A null or empty row is skipped, which also ends the mutual recursion at leaves.
        if (nodeList != null && nodeList.size() > 0) {
            String key = buildKey(nodeList);
            listCache.remove(key);
            for (LayoutNode2 node : nodeList) {
                removeNodeCache(node);
            }
        }
    }

    /**
     * Returns true at once if any child's style matches the first constant. Otherwise each child
     * matching the second style resets the result: true only if every one of its rows is fully
     * weighted, false on the first row that is not. A later such child overwrites an earlier one,
     * a child with null or no rows leaves the value as it was, and an empty list gives false.
     */
    private boolean isFullyWeighted(List<LayoutNode2> children) {
        for (LayoutNode2 child : children) {
            if (TextUtils.equals(child.getModel().getTemplate().getStyle(), AppUtils.decodeBase64Utf8(""))) {
                return true;
            }
        }
        boolean fullyWeighted = false;
        for (LayoutNode2 child : children) {
            if (TextUtils.equals(child.getModel().getTemplate().getStyle(), AppUtils.decodeBase64Utf8(""))) {
                List<List<LayoutNode2>> rows = child.getRows();
                if (rows != null) {
                    int rowIndex = 0;
                    for (List<LayoutNode2> row : rows) {
                        rowIndex++;
                        if (!isFullyWeighted(row)) {
                            // 任一行不满足时重置结果并检查下一个子节点
                            fullyWeighted = false;
                            break;
                        }
                        if (rowIndex == rows.size()) {
                            fullyWeighted = true;
                        }
                    }
                }
            }
        }
        return fullyWeighted;
    }

    /**
     * Shares the given height among the rows of a container. Rows judged to have a dynamic child
     * get a weighted item of size 1; the rest get their measured height as a flexible item. Any
     * row whose distributed size differs from its input size is uncached and measured again at the
     * new height.
     */
    private void adjustRows(List<List<LayoutNode2>> rows, float width, float height) {
        if (rows == null || rows.size() <= 0) {
            return;
        } else {
            boolean hasDynamicChild = false;
            for (List<LayoutNode2> row : rows) {
                // First pass uses the narrow test only; if any row passes it, the second pass
                // keeps the narrow test, otherwise it widens to the recursive conditions.
                if (hasDynamicChild(row, false)) {
                    hasDynamicChild = true;
                }
            }
            ArrayList<LayoutItem> layoutItems = new ArrayList<>();
            for (List<LayoutNode2> row : rows) {
                LayoutItem layoutItem = new LayoutItem();
                boolean dynamicChild = hasDynamicChild(row, !hasDynamicChild);
                SizeResult rowSize = getOrMeasureList(row, width, height);
                layoutItem.size = (float) (dynamicChild ? 1 : rowSize.height);
                layoutItem.flexible = !dynamicChild;
                layoutItems.add(layoutItem);
            }
            List<LayoutItem> distributedItems = WeightDistributor.distribute(height, layoutItems);
            for (int i = 0; i < rows.size(); i++) {
                // The cache entry must be removed first, because getOrMeasureList ignores its size
                // arguments when a nonzero entry exists.
                if (layoutItems.get(i).size != distributedItems.get(i).size) {
                    // 移除旧缓存
                    List<LayoutNode2> row = rows.get(i);
                    removeListCache(row);
                    // 重新测量
                    getOrMeasureList(row, width, (float) distributedItems.get(i).size);
                }
            }
        }
    }

    /**
     * A node is expandable when its tag matches the constant or when hasAutoSizedChild holds; null
     * is never expandable.
     */
    private boolean isExpandable(LayoutNode2 node) {
        if (node == null) {
            return false;
        }
        if (TextUtils.equals(node.getModel().getTemplate().getTag(), AppUtils.decodeBase64Utf8(""))) {
            return true;
        }
        return hasAutoSizedChild(node);
    }

    /**
     * 判断节点是否有动态尺寸子项
     *
     * @param children 子节点列表
     * @param isRecursive 是否同时检查附加条件
     * @return boolean 是否有动态子项
     */
    private boolean hasDynamicChild(List<LayoutNode2> children, boolean isRecursive) {
        for (LayoutNode2 child : children) {
            DynamicTemplate template = child.getModel().getTemplate();
            String tag = template.getTag();
            String style = template.getStyle();
            // Matches when the tag equals the first constant, or, with isRecursive set, when style
            // and tag both match and the type's code is 7, or when the tag equals another
            // constant.
            if (TextUtils.equals(tag, AppUtils.decodeBase64Utf8("")) ||
                    isRecursive && (
                            TextUtils.equals(style, AppUtils.decodeBase64Utf8("")) &&
                                    TextUtils.equals(template.getTag(), AppUtils.decodeBase64Utf8("")) &&
                                    ElementModel.typeCodes.get(child.getModel().getType()) == 7 ||
                                    TextUtils.equals(tag, AppUtils.decodeBase64Utf8(""))
                    )) {
                return true;
            }
        }
        // 递归检查子树
        for (LayoutNode2 child : children) {
            // Falls back to the subtree test, which in turn calls isExpandable and this method, so
            // the three recurse through the tree.
            if (hasAutoSizedChild(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断节点的子行是否需要自适应尺寸
     *
     * @param node 布局节点
     * @return boolean 是否需要自适应尺寸
     */
    private boolean hasAutoSizedChild(LayoutNode2 node) {
        // Leaves are never auto-sized, nor is a container whose tag does not match.
        if (node.isEmpty()) {
            return false;
        } else {
            String tag = node.getModel().getTemplate().getTag();
            if (!TextUtils.equals(tag, AppUtils.decodeBase64Utf8(""))) {
                return false;
            } else {
                List<List<LayoutNode2>> rows = node.getRows();
                if (rows != null && rows.size() > 0) {
                    // With one row every child must be expandable, so an empty single row counts
                    // as true; with several rows one row passing the extended dynamic-child test
                    // suffices.
                    if (rows.size() == 1) {
                        List<LayoutNode2> row = rows.get(0);
                        for (LayoutNode2 child : row) {
                            if (!isExpandable(child)) {
                                return false;
                            }
                        }
                        return true;
                    } else {
                        for (List<LayoutNode2> row : rows) {
                            if (hasDynamicChild(row, true)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        }
    }

    /**
     * A cached nonzero result is returned without regard to the width and height passed in, so
     * callers that change the space must remove the entry first.
     */
    private SizeResult getOrMeasureList(List<LayoutNode2> nodeList, float width, float height) {
        SizeResult sizeResult = getCachedList(nodeList);
        if (sizeResult == null || (sizeResult.width == 0.0F && sizeResult.height == 0.0F)) {
            sizeResult = measureChildren(nodeList, width, height);
            cacheListSize(nodeList, sizeResult);
        }
        return sizeResult;
    }

    /**
     * Lays out one row horizontally. Nodes with position type 1 or 2 are measured but left out of
     * the row size; the rest, called flow nodes, are measured, shrunk if they overflow,
     * distributed across the width, then measured again where their width or height changed.
     */
    private SizeResult measureChildren(List<LayoutNode2> nodeList, float availableWidth, float availableHeight) {
        buildKey(nodeList);
        SizeResult sizeResult = new SizeResult();
        ArrayList<LayoutNode2> positionedNodes = new ArrayList<>();
        ArrayList<LayoutNode2> flowNodes = new ArrayList<>();
        for (LayoutNode2 node : nodeList) {
            DynamicTemplate template = node.getModel().getTemplate();
            if (template.getPositionType() == 1 || template.getPositionType() == 2) {
                positionedNodes.add(node);
            }
            if (template.getPositionType() != 1 && template.getPositionType() != 2) {
                flowNodes.add(node);
            }
        }
        for (LayoutNode2 node : positionedNodes) {
            getOrComputeNode(node, availableWidth, availableHeight);
        }
        if (flowNodes.size() <= 0) {
            // A row with no flow nodes reports 0 by 0 even when positioned nodes were measured.
            return sizeResult;
        }
        ArrayList measuredWidths = new ArrayList();
        for (LayoutNode2 node : flowNodes) {
            measuredWidths.add(Float.valueOf(getOrComputeNode(node, availableWidth, availableHeight).width));
        }
        ArrayList<LayoutItem> layoutItems = new ArrayList<>();
        for (int i = 0; i < flowNodes.size(); i++) {
            LayoutNode2 node = flowNodes.get(i);
            DynamicTemplate template = node.getModel().getTemplate();
            String templateStyle = template.getStyle();
            float width = node.getRight();
            boolean fullyWeighted = TextUtils.equals(templateStyle, AppUtils.decodeBase64Utf8(""));
            if (TextUtils.equals(templateStyle, AppUtils.decodeBase64Utf8(""))) {
                // 任一子行满足条件即视为满权重
                fullyWeighted = false;
                List<List<LayoutNode2>> rows = node.getRows();
                if (rows != null && rows.size() > 0) {
                    for (List<LayoutNode2> row : rows) {
                        if (isFullyWeighted(row)) {
                            fullyWeighted = true;
                            break;
                        }
                    }
                }
            }
            LayoutItem layoutItem = new LayoutItem();
            // Weighted items use the declared width as their weight and keep the measured width as
            // reservedSize; flexible items use the measured width.
            layoutItem.size = fullyWeighted ? width : ((Float) measuredWidths.get(i)).floatValue();
            layoutItem.flexible = !fullyWeighted;
            layoutItem.reservedSize = fullyWeighted ? ((Float) measuredWidths.get(i)).floatValue() : 0.0F;
            layoutItems.add(layoutItem);
        }
        // Shrinking runs before distribution so the flexible widths handed to the distributor fit
        // the available width when a text node can absorb the overflow.
        shrinkFlexItems(layoutItems, availableWidth, flowNodes);
        List<LayoutItem> distributedLayoutItems = WeightDistributor.distribute(availableWidth, layoutItems);
        float totalWidth = 0.0F;
        for (int i = 0; i < flowNodes.size(); i++) {
            totalWidth += distributedLayoutItems.get(i).size;
            // A child whose distributed width differs from its first measurement is uncached so
            // the later getOrComputeNode call measures it at the new width.
            if (((Float) measuredWidths.get(i)).floatValue() != distributedLayoutItems.get(i).size) {
                removeNodeCache(flowNodes.get(i));
            }
        }
        float childHeight = 0.0F;
        int count = 0;
        // Only when every flow node is expandable does the row take the full available height; a
        // non-expandable node stops the scan.
        boolean allExpandable = false;
        for (LayoutNode2 node : flowNodes) {
            count++;
            if (!isExpandable(node)) {
                break;
            }
            if (count == flowNodes.size()) {
                allExpandable = true;
            }
        }
        if (allExpandable) {
            childHeight = availableHeight;
        }
        ArrayList<SizeResult> childSizes = new ArrayList<>();
        for (int i = 0; i < flowNodes.size(); i++) {
            LayoutNode2 node = flowNodes.get(i);
            SizeResult childSize = getOrComputeNode(node, ((LayoutItem) distributedLayoutItems.get(i)).size, availableHeight);
            if (!isExpandable(node)) {
                // Otherwise the row height is the tallest non-expandable child; expandable
                // children do not set it.
                childHeight = Math.max(childHeight, childSize.height);
            }
            childSizes.add(childSize);
        }
        ArrayList childHeights = new ArrayList();
        for (SizeResult childSize : childSizes) {
            childHeights.add(Float.valueOf(childSize.height));
        }
        // Expandable children are stretched to the row height: with a text child 40 tall and an
        // expandable child measured at 60, the row is 40 tall and the expandable child is measured
        // again with height 40.
        if (!allExpandable) {
            for (int i = 0; i < flowNodes.size(); i++) {
                LayoutNode2 node = flowNodes.get(i);
                if (isExpandable(node) && ((Float) childHeights.get(i)).floatValue() != childHeight) {
                    removeNodeCache(node);
                    getOrComputeNode(node, ((LayoutItem) distributedLayoutItems.get(i)).size, childHeight);
                }
            }
        }
        // Row width is the sum of distributed widths, not of first measurements.
        sizeResult.width = totalWidth;
        sizeResult.height = childHeight;
        return sizeResult;
    }

    /**
     * Splits any overflow equally among flexible text nodes, rounding each share up to
     * thousandths. Flexible sizes 200 and 150, both text, within 300 give an overflow of 50, so
     * each loses 25 and the results are 175 and 125. The two lists must be parallel in the same
     * order; with no flexible text node nothing shrinks.
     */
    private void shrinkFlexItems(List<LayoutItem> layoutItems, float availableSpace, List<LayoutNode2> nodes) {
        float totalFlexSize = 0.0F;
        for (LayoutItem layoutItem : layoutItems) {
            if (layoutItem.flexible) {
                totalFlexSize += layoutItem.size;
            }
        }
        if (totalFlexSize > availableSpace) {
            int flexItemCount = 0;
            for (int i = 0; i < nodes.size(); i++) {
                if (layoutItems.get(i).flexible && nodes.get(i).isTextNode()) {
                    flexItemCount++;
                }
            }
            if (flexItemCount > 0) {
                // With an overflow of 10 over 3 items, 10 / 3 * 1000 = 3333.33, rounded up to
                // 3334, gives 3.334 per item.
                float shrinkPerItem = (float) (Math.ceil(((totalFlexSize - availableSpace) / flexItemCount) * 1000.0F) / 1000L);

                for (int i = 0; i < nodes.size(); i++) {
                    LayoutItem layoutItem = layoutItems.get(i);
                    if (layoutItem.flexible && nodes.get(i).isTextNode()) {
                        layoutItem.size -= shrinkPerItem;
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null node; a cached 0 by 0 value counts as a miss, and the cache key
     * ignores the parent size.
     */
    public SizeResult getOrComputeNode(LayoutNode2 node, float parentWidth, float parentHeight) {
        if (node == null) {
            return null;
        } else {
            SizeResult cachedNode = getCachedNode(node);
            if (cachedNode == null || (cachedNode.width == 0.0F && cachedNode.height == 0.0F)) {
                cachedNode = computeNodeSize(node, parentWidth, parentHeight);
                cacheNodeSize(node, cachedNode);
            }
            return cachedNode;
        }
    }

    /**
     * Sizes a node within the parent's bounds: bounds of zero or less give 0 by 0, leaves go to
     * measureNode, and containers size themselves from their rows, redistributing and remeasuring
     * rows when widths shrink or heights overflow.
     */
    public SizeResult computeNodeSize(LayoutNode2 node, float parentWidth, float parentHeight) {
        SizeResult sizeResult = new SizeResult();
        if (parentHeight <= 0.0F || parentWidth <= 0.0F) {
            sizeResult.width = 0.0F;
            sizeResult.height = 0.0F;
            return sizeResult;
        }

        if (node.isEmpty()) {
            SizeResult clampedSize = measureNode(node, parentWidth, parentHeight);
            return clampedSize;
        }

        float nodeWidth = node.getRight();
        float nodeHeight = node.getBottom();
        float paddingHorizontal = node.getPaddingHorizontal();
        float paddingVertical = node.getPaddingVertical();
        DynamicTemplate dynamicTemplate = node.getModel().getTemplate();
        String style = dynamicTemplate.getStyle();
        String tag = dynamicTemplate.getTag();
        // Two styles fill the parent width; any other clamps the declared width to it.
        float targetWidth = TextUtils.equals(style, AppUtils.decodeBase64Utf8("")) || TextUtils.equals(style, AppUtils.decodeBase64Utf8("")) ? parentWidth : Math.min(nodeWidth, parentWidth);

        float targetHeight = parentHeight;

        // 应用padding
        targetWidth -= paddingHorizontal;
        if (TextUtils.equals(tag, AppUtils.decodeBase64Utf8(""))) {
            // Height derived from width: targetWidth 300 and nodeHeight 1.5 give round(200) +
            // paddingVertical; if that exceeds a parent height of 150 with no padding, width
            // becomes round(150 * 1.5) = 225 and height 150.
            float calculatedHeight = Math.round(targetWidth / nodeHeight) + paddingVertical;
            if (calculatedHeight > parentHeight) {
                // 高度不足，调整宽度
                targetWidth = Math.round((parentHeight - paddingVertical) * nodeHeight);
                targetHeight = parentHeight;
            } else {
                targetHeight = calculatedHeight;
            }
        } else if (TextUtils.equals(tag, AppUtils.decodeBase64Utf8("")) || TextUtils.equals(tag, AppUtils.decodeBase64Utf8(""))) {
            targetHeight = parentHeight;
        } else {
            targetHeight = Math.min(nodeHeight, targetHeight);
        }
        // Vertical padding is removed after the tag rules so rows are measured in the content
        // area.
        targetHeight -= paddingVertical;

        List<List<LayoutNode2>> rows = node.getRows();
        int count = rows.size();
        float fixedWidthRowCount = 0.0F;
        float maxRowFixedWidth = 0.0F;
        float totalChildrenHeight = 0.0F;
        // Counts fully weighted rows, tracks the widest other row, and sums row heights as the
        // children's total.
        for (List<LayoutNode2> children : rows) {
            SizeResult childSize = getOrMeasureList(children, targetWidth, targetHeight);
            if (isFullyWeighted(children)) {
                fixedWidthRowCount++;
            } else {
                maxRowFixedWidth = Math.max(maxRowFixedWidth, childSize.width);
            }
            totalChildrenHeight += childSize.height;
        }
        float adjustedWidth = targetWidth;
        // For this style, if every row is fully weighted the width fills the parent, which also
        // covers a node with zero rows; otherwise it shrinks to the widest other row and all rows
        // are uncached and remeasured at that width.
        if (TextUtils.equals(style, AppUtils.decodeBase64Utf8(""))) {
            // 先尝试完全填充，然后再适应子节点
            if (fixedWidthRowCount == count) {
                adjustedWidth = parentWidth;
            } else {
                adjustedWidth = maxRowFixedWidth;
                for (List<LayoutNode2> children : rows) {
                    removeListCache(children);
                    getOrMeasureList(children, maxRowFixedWidth, targetHeight);
                }
            }
        }

        float adjustedHeight = targetHeight;
        // 根据不同的行为参数调节容器高度
        if (TextUtils.equals(tag, AppUtils.decodeBase64Utf8(""))) {
            // 高度不足时，限制子节点在高度范围内
            if (totalChildrenHeight > parentHeight) {
                adjustRows(rows, adjustedWidth, adjustedHeight);
            } else {
                adjustedHeight = totalChildrenHeight;
            }
        } else if (TextUtils.equals(tag, AppUtils.decodeBase64Utf8("")) || TextUtils.equals(tag, AppUtils.decodeBase64Utf8(""))) {
            // These tags keep the full height and redistribute rows only when the children
            // overflow it.
            if (adjustedHeight < totalChildrenHeight) {
                adjustRows(rows, adjustedWidth, adjustedHeight);
            }
        }

        // 应用padding到最终尺寸
        totalChildrenHeight = adjustedHeight + paddingVertical;
        float finalWidth = adjustedWidth + paddingHorizontal;

        sizeResult.width = Math.min(finalWidth, parentWidth);
        sizeResult.height = Math.min(totalChildrenHeight, parentHeight);
        return sizeResult;
    }
}
