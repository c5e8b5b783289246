/*
 * Computes the position and size of every element in a template tree, in the manner of a flex
 * layout. layoutRoot records the root element and has the measurer fill its size cache. It then
 * builds a root LayoutNode at the given origin and calls layoutChildren. layoutChildren recurses
 * through each element's rows: it spreads leftover vertical space among rows and horizontal space
 * within each row, places every child, and writes its box back onto the element. Children with
 * position type 1 are placed inside their parent; children with position type 2 are placed against
 * the root's size or sizeOverride, so setSizeOverride must run before any such child is laid out.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import static app.util.AppUtils.decode;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicTemplate;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode2;
import com.bytedance.sdk.component.adexpress.dynamic.model.Point2;
import com.bytedance.sdk.component.adexpress.render.DynamicItemInfo;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.ArrayList;
import java.util.List;

public class LayoutCalculator {
    /**
     * Tree produced by the latest layoutRoot call.
     */
    public LayoutNode root;
    /**
     * Kept across calls, so layoutRoot with a null argument lays out the previously recorded root
     * again.
     */
    private LayoutNode2 rootElement;
    /**
     * Owns the size cache. layoutChildren only reads from this cache, so it must be filled first.
     */
    public DynamicLayoutCalculator measurer;
    private SizeOverride sizeOverride;

    /**
     * A non-zero width or height replaces the root's measured size when computeAbsolutePoint
     * right- or bottom-aligns an element.
     */
    public static class SizeOverride {
        public float width;
        public float height;
        public float extra;
    }

    public LayoutCalculator(double scaleX, int transform, double scaleY, String property, DynamicItemInfo itemInfo) {
        this.measurer = new DynamicLayoutCalculator(scaleX, transform, scaleY, property, itemInfo);
    }

    /**
     * Places a child with position type 1 inside the parent's box. alignType chooses the mode: the
     * first mode uses the edge flags on both axes, the second centers horizontally, the third
     * centers vertically, and the fourth centers both. Left takes priority over right and top over
     * bottom. Any axis left unset stays at the parent origin. Example: parent x 10 and width 100,
     * right-aligned content 30 wide with marginRight 5, gives x = 10 + 100 - 5 - 30 = 75.
     */
    private Point2 alignNode(LayoutNode parent, DynamicTemplate tpl,
            float contentWidth, float contentHeight) {
        float x = parent.x;
        float y = parent.y;
        float marginLeft = tpl.getMarginRight();
        float marginTop = tpl.getTapArea();
        float marginRight = tpl.getMarginBottom();
        float marginBottom = tpl.getZIndex();
        boolean leftAlign = tpl.getShowCover();
        boolean rightAlign = tpl.getShowProgress();
        boolean topAlign = tpl.getRepeat();
        boolean bottomAlign = tpl.getSwipeEnabled();
        String alignType = tpl.getBackgroundColor();
        float parentWidth = parent.width;
        float parentHeight = parent.height;
        if (TextUtils.equals(alignType, decode(""))) {
            if (leftAlign) {
                x = parent.x + marginLeft;
            } else if (rightAlign) {
                x = parent.x + parentWidth - marginRight - contentWidth;
            }
            if (topAlign) {
                y = parent.y + marginTop;
            } else if (bottomAlign) {
                y = parent.y + parentHeight - marginBottom - contentHeight;
            }
        } else if (TextUtils.equals(alignType, decode(""))) {
            x = parent.x + ((parentWidth - contentWidth) / 2.0f);
            if (topAlign) {
                y = parent.y + marginTop;
            } else if (bottomAlign) {
                y = parent.y + parentHeight - marginBottom - contentHeight;
            }
        } else if (TextUtils.equals(alignType, decode(""))) {
            y = parent.y + ((parentHeight - contentHeight) / 2.0f);
            if (leftAlign) {
                x = parent.x + marginLeft;
            } else if (rightAlign) {
                x = parent.x + parentWidth - marginRight - contentWidth;
            }
        } else if (TextUtils.equals(alignType, decode(""))) {
            x = parent.x + ((parentWidth - contentWidth) / 2.0f);
            y = parent.y + ((parentHeight - contentHeight) / 2.0f);
        }
        return new Point2(x, y);
    }

    /**
     * Returns a point relative to the root, not added to any parent origin. Left and top alignment
     * keep the raw template offsets. Right alignment subtracts from the override width, or from
     * the root width when the override is zero: a width of 320 with marginRight 8 and content 100
     * wide gives x 212. If neither flag is set, the coordinate is 0.
     */
    private Point2 computeAbsolutePoint(DynamicTemplate tpl,
            DynamicLayoutCalculator.SizeResult parentSize,
            DynamicLayoutCalculator.SizeResult contentSize) {
        float x = tpl.getMarginRight();
        float y = tpl.getTapArea();
        float marginRight = tpl.getMarginBottom();
        float marginBottom = tpl.getZIndex();
        boolean leftAlign = tpl.getShowCover();
        boolean rightAlign = tpl.getShowProgress();
        boolean topAlign = tpl.getRepeat();
        boolean bottomAlign = tpl.getSwipeEnabled();
        // 未左对齐时确定横向位置
        if (!leftAlign) {
            if (rightAlign) {
                float containerWidth = this.sizeOverride.width != 0.0f ? this.sizeOverride.width : parentSize.width;
                x = containerWidth - marginRight - contentSize.width;
            } else {
                x = 0.0f;
            }
        }
        // 未上对齐时确定纵向位置
        if (!topAlign) {
            if (bottomAlign) {
                float containerHeight = this.sizeOverride.height != 0.0f ? this.sizeOverride.height : parentSize.height;
                y = containerHeight - marginBottom - contentSize.height;
            } else {
                y = 0.0f;
            }
        }
        return new Point2(x, y);
    }

    // 分配并添加布局节点
    public LayoutNode layoutChildren(LayoutNode parent, float zIndex) {
        LayoutNode2 element = parent.element;
        // Leaf nodes without an element end the recursion.
        if (element == null) {
            return parent;
        }
        // Empty rows are dropped first so they get neither height nor a slot.
        element.removeEmptyRows();
        List<List<LayoutNode2>> rows = element.getRows();
        if (rows != null && rows.size() > 0) {
            DynamicTemplate tpl = element.getModel().getTemplate();

            float marginTop = tpl.getTranslateX();
            float marginRight = tpl.getRotationY();
            float marginBottom = tpl.getAlpha();
            float marginLeft = tpl.getRotationX();
            float padding = tpl.getOffsetX();
            String justifyContent = tpl.getTemplateId();
            String alignItems = tpl.getTemplateType();
            float startX = parent.x + marginLeft;
            float startY = parent.y + marginTop;
            // Content box is the parent size minus both margins and padding counted twice.
            // Example: width 300, margins 10 and 10, padding 5, gives 270.
            float containerWidth = parent.width - marginLeft - marginRight;
            containerWidth = containerWidth - padding * 2;
            float containerHeight = parent.height - marginTop - marginBottom - padding * 2;
            // 当前摆放位置，初始位置为父容器内容区的左上角
            Point2 el2Point2 = new Point2(startX, startY);
            float currentY = el2Point2.y;
            if ((parent.children == null)) {
                parent.children = new ArrayList<>();
            }
            float listHeight = 0f;
            // Rows missing from the cache count as zero height.
            for (List<LayoutNode2> rowElements : rows) {
                DynamicLayoutCalculator.SizeResult rowSize = this.measurer.getCachedList(rowElements);
                listHeight += rowSize != null ? rowSize.height : 0;
            }
            float rowGap = 0f;
            // Extra space is shared out only when the rows fit. The third mode puts
            // redundant/(rows+1) before the first row and between rows. The fourth mode puts all
            // space between rows and needs more than one row to avoid dividing by zero. Example:
            // height 200, rows totalling 140 in 2 rows: the third mode gives offset 20 and gap 20,
            // the fourth gives gap 60.
            if (listHeight < containerHeight) {
                if (TextUtils.equals(alignItems, decode(""))) {
                    float redundant = containerHeight - listHeight;
                    currentY = currentY + (redundant / 2.0f);
                } else if (TextUtils.equals(alignItems, decode(""))) {
                    float redundant = containerHeight - listHeight;
                    currentY = currentY + (redundant);
                } else if (TextUtils.equals(alignItems, decode(""))) {
                    float redundant = containerHeight - listHeight;
                    float redundantY = redundant / (rows.size() + 1);
                    currentY = currentY + WeightDistributor.normalize(redundantY);
                    rowGap = WeightDistributor.normalize(redundantY);
                } else if (TextUtils.equals(alignItems, decode(""))) {
                    if (rows.size() > 1) {
                        float redundant = containerHeight - listHeight;
                        rowGap = WeightDistributor.normalize(redundant / (rows.size() - 1));
                    }
                }
            }
            el2Point2.y = currentY;
            for (int iRow = 0; iRow < rows.size(); iRow++) {
                List<LayoutNode2> rowElements = rows.get(iRow);
                // Rows are stored at index iRow+1, so the list is padded until that index exists.
                // Slot 0 is never filled here.
                if (iRow + 1 >= parent.children.size()) {
                    int gap = iRow + 1 - parent.children.size() + 1;
                    // 填充不足的部分
                    for (int i = 0; i < gap; i++) {
                        parent.children.add(new ArrayList<>());
                    }
                }
                float rowListWidth = 0f;
                float elementWidth = 0f;
                float redundantWidth;
                // This sum also leaves out elements whose style matches the constant. Its
                // non-negative remainder becomes each child's availableWidth.
                for (LayoutNode2 el : rowElements) {
                    DynamicTemplate elTpl = el.getModel().getTemplate();
                    String clampText = elTpl.getStyle();
                    int alignment = elTpl.getPositionType();
                    if (TextUtils.equals(clampText, decode("")) || alignment == 1
                            || alignment == 2) {
                        continue;
                    }
                    DynamicLayoutCalculator.SizeResult elSize =
                            this.measurer.getCachedNode(el);
                    elementWidth = elSize != null ? elSize.width : 0;
                    rowListWidth = rowListWidth + elementWidth;
                }
                redundantWidth = Math.max(containerWidth - rowListWidth, 0f);
                float elWidth2 = 0f;
                // This width leaves out only absolutely positioned children and drives horizontal
                // justification.
                for (LayoutNode2 el : rowElements) {
                    DynamicTemplate elTpl = el.getModel().getTemplate();
                    int alignment = elTpl.getPositionType();
                    if (alignment == 1 || alignment == 2) {
                        continue;
                    }
                    DynamicLayoutCalculator.SizeResult elSize =
                            this.measurer.getCachedNode(el);
                    float curWidth = elSize != null ? elSize.width : 0;
                    elWidth2 = elWidth2 + curWidth;
                }
                float redundant = 0f;
                float colGap = 0f;
                // Mirrors the vertical distribution. Example: width 270, a row of 3 elements
                // totalling 210: the third mode gives a lead of 15 and gaps of 15, the fourth
                // gives gaps of 30.
                if (elWidth2 < containerWidth) {
                    float thisRowWidth = elWidth2;
                    if (TextUtils.equals(justifyContent, decode(""))) {
                        redundant = ((containerWidth - thisRowWidth)) / 2.0f;
                    } else if (TextUtils.equals(justifyContent, decode(""))) {
                        redundant = containerWidth - thisRowWidth;
                    } else if (TextUtils.equals(justifyContent, decode(""))) {
                        redundant = WeightDistributor.normalize((containerWidth - thisRowWidth) / (rowElements.size() + 1));
                        colGap = WeightDistributor.normalize((containerWidth - thisRowWidth) / (rowElements.size() + 1));
                    } else if (TextUtils.equals(justifyContent, decode(""))) {
                        if (rowElements.size() > 1) {
                            colGap = WeightDistributor.normalize((containerWidth - thisRowWidth) / (rowElements.size() - 1f));
                        }
                    }
                }
                // The lead offset is applied once per row. x is reset to startX after the row.
                el2Point2.x = el2Point2.x + redundant;
                float rowMaxHeight = 0;
                // Only in-flow children count toward the row height.
                for (LayoutNode2 el : rowElements) {
                    float originalElHeight = 0f;
                    if (this.measurer.getCachedNode(el) != null) {
                        originalElHeight = this.measurer.getCachedNode(el).height;
                    }
                    DynamicTemplate elTpl = el.getModel().getTemplate();
                    int alignment = elTpl.getPositionType();
                    originalElHeight = (alignment == 1 || alignment == 2) ? 0f : originalElHeight;
                    rowMaxHeight = Math.max(rowMaxHeight, originalElHeight);
                }
                for (LayoutNode2 el : rowElements) {
                    DynamicLayoutCalculator.SizeResult contentSize = this.measurer.getCachedNode(el);
                    DynamicTemplate tpl3 = el.getModel().getTemplate();
                    // These four template values are insets: the measured size shrinks by them and
                    // the origin shifts by them. Example: content 100x40 with insets ml 4, mr 4,
                    // mt 2, mb 2, placed at (20,30), gives a box at (24,32) of size 92x36.
                    float mt = tpl3.getHeight();
                    float mr = tpl3.getPaddingRight();
                    float mb = tpl3.getPaddingLeft();
                    float ml = tpl3.getPaddingTop();
                    float contentWidth = contentSize == null ? 0 : contentSize.width;
                    float contentHeight = contentSize == null ? 0 : contentSize.height;
                    // When the container's text matches the constant, descendants receive row
                    // index + 1 as their zIndex.
                    if (TextUtils.equals(element.getText(), decode(""))) {
                        zIndex = iRow + 1;
                    }
                    // For in-flow children this is the shared cursor itself, not a copy.
                    // Absolutely positioned children get a fresh point instead.
                    Point2 mergedP = el2Point2;
                    if (tpl3.getPositionType() == 1) {
                        // 绝对定位，脱离文档流
                        float width = contentWidth - mr - ml;
                        float height = contentHeight - mt - mb;
                        mergedP = alignNode(parent, tpl3, width, height);
                    }
                    if (tpl3.getPositionType() == 2) {
                        // 相对根节点定位，脱离文档流
                        float width = contentWidth - mr - ml;
                        float height = contentHeight - mt - mb;

                        // Position type 2 measures against the root element's cached size.
                        DynamicLayoutCalculator.SizeResult rootSize = this.measurer.getCachedNode(this.rootElement);
                        mergedP = computeAbsolutePoint(tpl3, rootSize,
                                new DynamicLayoutCalculator.SizeResult(width, height));
                    }
                    // 根据对齐策略调整Y坐标
                    float alignY = 0.0f;
                    // rowMaxHeight为当前行的最大高度
                    String alignContent = tpl.getIconUrl();
                    // The alignment comes from the container template and applies only to children
                    // shorter than the row. Example: row height 50, child height 30: centering
                    // gives an offset of 10, end alignment gives 20.
                    if (rowMaxHeight > contentHeight && !TextUtils.equals(alignContent, decode(""))) {
                        if (alignContent.equals(decode(""))) {
                            alignY = (rowMaxHeight - contentHeight) / 2.0f;
                        } else if (alignContent.equals(decode(""))) {
                            alignY = rowMaxHeight - contentHeight;
                        } else {
                            alignY = 0.0f; // 默认或未知对齐方式，不做处理
                        }
                    }
                    LayoutNode childNode = new LayoutNode();
                    childNode.x = mergedP.x + ml;
                    childNode.y = mergedP.y + mt + alignY;
                    childNode.width = contentWidth - mr - ml;
                    childNode.height = contentHeight - mt - mb;
                    // Ids chain the parent id, a separator, and the element text, forming a path
                    // from the root.
                    childNode.id = parent.id + decode("") + el.getText();
                    childNode.parent = parent;
                    childNode.element = el;
                    childNode.availableWidth = redundantWidth;
                    childNode.rowElements = rowElements;

                    el.setLeft(childNode.x);
                    el.setTop(childNode.y);
                    // Right and bottom receive width and height, not edge coordinates, matching
                    // how layoutRoot reads getRight and getBottom as a size.
                    el.setRight(childNode.width);
                    el.setBottom(childNode.height);

                    // 递归布局
                    LayoutNode node2 = layoutChildren(childNode, zIndex);
                    parent.children.get(iRow + 1).add(node2);
                    // 绝对定位元素不改变x位置
                    if (!(tpl3.getPositionType() == 1 || tpl3.getPositionType() == 2)) {
                        // The cursor advances by the outer width, insets included, plus the column
                        // gap.
                        el2Point2.x += (contentWidth + colGap);
                    }

                }

                el2Point2.x = startX;
                // The next row starts below the tallest in-flow child, plus the row gap.
                el2Point2.y += (rowMaxHeight + rowGap);
            }
        }
        return parent;
    }

    public void reset() {
        // Clears cached sizes. layoutRoot also clears them before it measures.
        measurer.clear();
    }

    /**
     * Pre-order walk over the rows, logging each node's model id, width, height, x and y. Every
     * non-null node must carry an element with a model.
     */
    public void logLayout(LayoutNode root) {
        if (root == null) {
            return;
        }
        Logger2.log(
                decode(""),
                decode("") + root.element.getModel().getId() + decode("") + root.width + decode("")
                        + root.height + decode("") + root.x + decode("") + root.y);
        List<List<LayoutNode>> children = root.children;
        if (children != null && children.size() > 0) {
            for (List<LayoutNode> rowElements : children) {
                if (rowElements != null && rowElements.size() > 0) {
                    for (LayoutNode el : rowElements) {
                        logLayout(el);
                    }
                }
            }
        }
    }

    // 过程：创建根节点 -> 测量布局 -> 添加布局
    public void layoutRoot(LayoutNode2 root, float scaleX, float scaleY) {
        if (root != null) {
            rootElement = root;
        }
        LayoutNode2 element = rootElement;
        // 确定根节点
        float rootWidth = element.getRight();
        float rootHeight = element.getBottom();
        DynamicTemplate rootTpl = element.getModel().getTemplate();
        String alignType = rootTpl.getTag();
        float measureHeight;
        // When the tag matches the constant, height is bounded by the root's own height. Otherwise
        // 65536 gives an effectively unbounded height, so the content decides it.
        if (TextUtils.equals(alignType, decode(""))) {
            measureHeight = rootHeight;
        } else {
            measureHeight = 65536f;
        }
        measurer.clear(); // 重置计算
        measurer.getOrComputeNode(element, rootWidth, measureHeight);
        DynamicLayoutCalculator.SizeResult rootSize = measurer.getCachedNode(element);
        LayoutNode layoutNode = new LayoutNode();
        layoutNode.x = scaleX;
        layoutNode.y = scaleY;
        // Falls back to the element's own size if measuring left no cache entry.
        layoutNode.width = rootSize != null ? rootSize.width : rootWidth;
        layoutNode.height = rootSize != null ? rootSize.height : rootHeight;
        layoutNode.id = decode("");
        // Root availableWidth is fixed at 1280 rather than derived from a row.
        layoutNode.availableWidth = 1280f;
        layoutNode.element = element;
        element.setLeft(layoutNode.x);
        element.setTop(layoutNode.y);
        element.setRight(layoutNode.width);
        element.setBottom(layoutNode.height);
        // 递归布局处理并输出结果
        this.root = layoutChildren(layoutNode, 0f);
        logLayout(this.root);
    }

    public void setSizeOverride(SizeOverride sizeOverride2) {
        this.sizeOverride = sizeOverride2;
    }
}
