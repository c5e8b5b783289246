// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: places each child by its layout_constraint*
// anchors (parent or a sibling's side, with margins and bias; 0dp fills between anchors). s = children by id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Children are placed by side anchors only, through repeated passes rather than the library's
 * constraint solver, so chains, guidelines, barriers, dimension ratios, baseline alignment, gone
 * margins and percent sizes, which the library supports, have no effect in this stub.
 */
public class ConstraintLayout extends ViewGroup {
    public final SparseArray<View> s = new SparseArray<>();

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int UNSET = -1;
        public static final int PARENT_ID = 0;

        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToRight = UNSET;
        public int rightToLeft = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToBottom = UNSET;
        public int bottomToTop = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;

        int x;
        int y;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null || !name.startsWith("layout_constraint")) {
                    continue;
                }
                // Only side anchors and the two bias keys are handled. Keys such as
                // DimensionRatio, Width_percent, Baseline_toBaselineOf, circle or chain attributes
                // fall to the ignored default case, whereas the library applies them.
                String key = name.substring("layout_constraint".length());
                if (key.equals("Horizontal_bias")) {
                    horizontalBias = attrs.getAttributeFloatValue(i, 0.5f);
                    continue;
                }
                if (key.equals("Vertical_bias")) {
                    verticalBias = attrs.getAttributeFloatValue(i, 0.5f);
                    continue;
                }
                int target = attrs.getAttributeResourceValue(i, 0);
                if (target == 0) {
                    String value = attrs.getAttributeValue(i);
                    if (!"parent".equals(value) && attrs.getAttributeIntValue(i, UNSET) != PARENT_ID) {
                        continue;
                    }
                    target = PARENT_ID;
                }
                switch (key) {
                    case "Left_toLeftOf":
                    // Start and End are folded onto Left and Right whatever the layout direction,
                    // so right-to-left layouts are not mirrored here, unlike the library, which
                    // resolves Start and End by the view's layout direction.
                    case "Start_toStartOf":
                        leftToLeft = target;
                        break;
                    case "Left_toRightOf":
                    case "Start_toEndOf":
                        leftToRight = target;
                        break;
                    case "Right_toRightOf":
                    case "End_toEndOf":
                        rightToRight = target;
                        break;
                    case "Right_toLeftOf":
                    case "End_toStartOf":
                        rightToLeft = target;
                        break;
                    case "Top_toTopOf":
                        topToTop = target;
                        break;
                    case "Top_toBottomOf":
                        topToBottom = target;
                        break;
                    case "Bottom_toBottomOf":
                        bottomToBottom = target;
                        break;
                    case "Bottom_toTopOf":
                        bottomToTop = target;
                        break;
                    default:
                        break;
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams p = (LayoutParams) source;
                leftToLeft = p.leftToLeft;
                leftToRight = p.leftToRight;
                rightToRight = p.rightToRight;
                rightToLeft = p.rightToLeft;
                topToTop = p.topToTop;
                topToBottom = p.topToBottom;
                bottomToBottom = p.bottomToBottom;
                bottomToTop = p.bottomToTop;
                horizontalBias = p.horizontalBias;
                verticalBias = p.verticalBias;
            }
        }

        boolean hasLeft() {
            return leftToLeft != UNSET || leftToRight != UNSET;
        }

        boolean hasRight() {
            return rightToRight != UNSET || rightToLeft != UNSET;
        }

        boolean hasTop() {
            return topToTop != UNSET || topToBottom != UNSET;
        }

        boolean hasBottom() {
            return bottomToBottom != UNSET || bottomToTop != UNSET;
        }
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        if (view.getId() != View.NO_ID) {
            s.put(view.getId(), view);
        }
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        s.remove(view.getId());
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    private View child(int id) {
        View v = s.get(id);
        return v != null && v.getParent() == this ? v : null;
    }

    /** Left/top edge an anchor gives (parent side or the sibling's side), or Integer.MIN_VALUE if unknown. */
    private int edge(int target, boolean farSide, boolean horizontal, int size) {
        if (target == LayoutParams.PARENT_ID) {
            if (horizontal) {
                return farSide ? size - getPaddingRight() : getPaddingLeft();
            }
            return farSide ? size - getPaddingBottom() : getPaddingTop();
        }
        View v = child(target);
        if (v == null) {
            return Integer.MIN_VALUE;
        }
        LayoutParams lp = (LayoutParams) v.getLayoutParams();
        int start = horizontal ? lp.x : lp.y;
        int len = v.getVisibility() == GONE ? 0 : horizontal ? v.getMeasuredWidth() : v.getMeasuredHeight();
        return farSide ? start + len : start;
    }

    private void place(int width, int height) {
        int n = getChildCount();
        // Positions settle by sweeps that reread siblings' positions from the previous sweep,
        // capped at n+1 sweeps. The library instead solves all constraints together.
        for (int pass = 0; pass < Math.max(2, n + 1); pass++) {
            boolean moved = false;
            for (int i = 0; i < n; i++) {
                View c = getChildAt(i);
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                int w = c.getVisibility() == GONE ? 0 : c.getMeasuredWidth();
                int h = c.getVisibility() == GONE ? 0 : c.getMeasuredHeight();
                int nx = solve(lp.leftToLeft != LayoutParams.UNSET ? edge(lp.leftToLeft, false, true, width)
                                : lp.leftToRight != LayoutParams.UNSET ? edge(lp.leftToRight, true, true, width) : Integer.MIN_VALUE,
                        lp.rightToRight != LayoutParams.UNSET ? edge(lp.rightToRight, true, true, width)
                                : lp.rightToLeft != LayoutParams.UNSET ? edge(lp.rightToLeft, false, true, width) : Integer.MIN_VALUE,
                        lp.leftMargin, lp.rightMargin, w, lp.horizontalBias, getPaddingLeft());
                int ny = solve(lp.topToTop != LayoutParams.UNSET ? edge(lp.topToTop, false, false, height)
                                : lp.topToBottom != LayoutParams.UNSET ? edge(lp.topToBottom, true, false, height) : Integer.MIN_VALUE,
                        lp.bottomToBottom != LayoutParams.UNSET ? edge(lp.bottomToBottom, true, false, height)
                                : lp.bottomToTop != LayoutParams.UNSET ? edge(lp.bottomToTop, false, false, height) : Integer.MIN_VALUE,
                        lp.topMargin, lp.bottomMargin, h, lp.verticalBias, getPaddingTop());
                if (nx != lp.x || ny != lp.y) {
                    lp.x = nx;
                    lp.y = ny;
                    moved = true;
                }
            }
            if (!moved) {
                break;
            }
        }
    }

    private static int solve(int start, int end, int startMargin, int endMargin, int size, float bias, int fallback) {
        boolean hasStart = start != Integer.MIN_VALUE;
        boolean hasEnd = end != Integer.MIN_VALUE;
        if (hasStart && hasEnd) {
            int from = start + startMargin;
            int to = end - endMargin;
            return from + Math.round((to - from - size) * bias);
        }
        if (hasStart) {
            return start + startMargin;
        }
        if (hasEnd) {
            return end - endMargin - size;
        }
        return fallback + startMargin;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int n = getChildCount();
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < n; i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            int cw = lp.width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
            int ch = lp.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
            c.measure(getChildMeasureSpec(widthSpec, padW + lp.leftMargin + lp.rightMargin, cw),
                    getChildMeasureSpec(heightSpec, padH + lp.topMargin + lp.bottomMargin, ch));
        }
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthSpec) : 0;
        int height = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightSpec) : 0;
        // When a dimension is not exact, it comes from the widest child plus its margins and the
        // lowest stacked bottom, not from the extent of the solved layout as in the library, so
        // children placed side by side do not add up their widths here.
        if (width == 0 || height == 0) {
            int maxW = 0;
            int maxH = 0;
            place(width == 0 ? MeasureSpec.getSize(widthSpec) : width, height == 0 ? MeasureSpec.getSize(heightSpec) : height);
            for (int i = 0; i < n; i++) {
                View c = getChildAt(i);
                if (c.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                maxW = Math.max(maxW, c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                maxH = Math.max(maxH, stackedBottom(c) + lp.bottomMargin);
            }
            if (width == 0) {
                width = resolveSize(maxW + padW, widthSpec);
            }
            if (height == 0) {
                height = resolveSize(maxH + getPaddingBottom(), heightSpec);
            }
        }
        // 0dp children fill the span between their anchors.
        place(width, height);
        for (int i = 0; i < n; i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            boolean fillW = lp.width == 0 && lp.hasLeft() && lp.hasRight();
            boolean fillH = lp.height == 0 && lp.hasTop() && lp.hasBottom();
            if (!fillW && !fillH) {
                continue;
            }
            int ws = MeasureSpec.makeMeasureSpec(c.getMeasuredWidth(), MeasureSpec.EXACTLY);
            int hs = MeasureSpec.makeMeasureSpec(c.getMeasuredHeight(), MeasureSpec.EXACTLY);
            if (fillW) {
                int from = lp.leftToLeft != LayoutParams.UNSET ? edge(lp.leftToLeft, false, true, width) : edge(lp.leftToRight, true, true, width);
                int to = lp.rightToRight != LayoutParams.UNSET ? edge(lp.rightToRight, true, true, width) : edge(lp.rightToLeft, false, true, width);
                if (from != Integer.MIN_VALUE && to != Integer.MIN_VALUE) {
                    ws = MeasureSpec.makeMeasureSpec(Math.max(0, to - from - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY);
                }
            }
            if (fillH) {
                int from = lp.topToTop != LayoutParams.UNSET ? edge(lp.topToTop, false, false, height) : edge(lp.topToBottom, true, false, height);
                int to = lp.bottomToBottom != LayoutParams.UNSET ? edge(lp.bottomToBottom, true, false, height) : edge(lp.bottomToTop, false, false, height);
                if (from != Integer.MIN_VALUE && to != Integer.MIN_VALUE) {
                    hs = MeasureSpec.makeMeasureSpec(Math.max(0, to - from - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
                }
            }
            c.measure(ws, hs);
        }
        place(width, height);
        setMeasuredDimension(width, height);
    }

    /** Bottom edge of a child when wrapping: its top (as placed against the parent's top) plus its height. */
    private int stackedBottom(View c) {
        LayoutParams lp = (LayoutParams) c.getLayoutParams();
        int top = lp.hasTop() ? lp.y : getPaddingTop() + lp.topMargin;
        if (!lp.hasTop() && lp.hasBottom() && lp.bottomToTop != LayoutParams.UNSET && lp.bottomToTop != LayoutParams.PARENT_ID) {
            top = getPaddingTop() + lp.topMargin;
        }
        return Math.max(top, 0) + c.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.layout(lp.x, lp.y, lp.x + c.getMeasuredWidth(), lp.y + c.getMeasuredHeight());
        }
    }
}
