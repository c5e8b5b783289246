// Stand-in for androidx.recyclerview.widget.RecyclerView: a ViewGroup that makes one ViewHolder per adapter item
// and lays them out in a column, a row or a grid (LinearLayoutManager / GridLayoutManager); with single-page mode
// for ViewPager2. OnChildAttachStateChangeListener.onChildViewDetachedFromWindow takes no view, as its caller writes it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    /**
     * The animator is only stored, so no change is ever animated here. The library's default
     * DefaultItemAnimator animates inserts, removals, moves and changes.
     */
    private ItemAnimator itemAnimator = new SimpleItemAnimator();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<OnChildAttachStateChangeListener> attachListeners = new ArrayList<>();
    private final ListObserver observer = new ListObserver();
    private int singlePage = NO_POSITION;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();
    private int contentEnd;
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            String managerName = null;
            int orientation = VERTICAL;
            int spanCount = 1;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("layoutManager".equals(name)) {
                    managerName = attrs.getAttributeValue(i);
                } else if ("orientation".equals(name)) {
                    orientation = attrs.getAttributeIntValue(i, VERTICAL);
                } else if ("spanCount".equals(name)) {
                    spanCount = attrs.getAttributeIntValue(i, 1);
                }
            }
            if (managerName != null) {
                // Any class named in layoutManager other than one ending in GridLayoutManager
                // becomes a LinearLayoutManager here. The library builds the named class by
                // reflection.
                layoutManager = managerName.endsWith("GridLayoutManager")
                        ? new GridLayoutManager(context, Math.max(1, spanCount), orientation, false)
                        : new LinearLayoutManager(context, orientation, false);
                layoutManager.recyclerView = this;
            }
        }
    }

    // ---- nested types ----

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<AdapterDataObserver> observers = new ArrayList<>();
        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_POSITION;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // Stable ids can be switched at any time here. The library throws
            // IllegalStateException when this is called while the adapter has registered
            // observers.
            this.hasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewRecycled(VH holder) {
        }

        public final void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A duplicate registration is ignored here, and unregistering an unknown observer does
            // nothing. The library throws IllegalStateException in both cases.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public final void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int start, int count) {
            notifyItemRangeChanged(start, count, null);
        }

        public final void notifyItemRangeChanged(int start, int count, Object payload) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeChanged(start, count, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int start, int count) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeInserted(start, count);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeRemoved(start, count);
            }
        }

        public final void notifyItemMoved(int from, int to) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemMoved(from, to);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int viewType;
        long itemId = NO_POSITION;
        Adapter boundAdapter;
        boolean needsBind;
        final ArrayList<Object> pendingPayloads = new ArrayList<>();

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            // All four position getters return the same field. In the library the layout position
            // can lag behind the adapter position until the next layout pass, and the adapter
            // positions give NO_POSITION for a removed item.
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return viewType;
        }

        public final long getItemId() {
            return itemId;
        }

        public final Adapter getBindingAdapter() {
            return boundAdapter;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        final android.graphics.Rect decor = new android.graphics.Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        int orientation() {
            return VERTICAL;
        }

        int spanCount() {
            return 1;
        }

        public View findViewByPosition(int position) {
            return recyclerView == null ? null : recyclerView.viewAt(position);
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }
    }

    /** Durations (c = add, d = change, e = move, f = remove) as the callers set them. */
    public abstract static class ItemAnimator {
        public long c = 120;
        public long d = 250;
        public long e = 250;
        public long f = 120;
    }

    /** Space around (and drawing under) each item. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, State state) {
        }

        public void onDraw(android.graphics.Canvas c, RecyclerView parent, State state) {
        }
    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow();
    }

    /** Hears of an adapter's changes (registerAdapterDataObserver). */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        /**
         * The range callbacks fall back to onChanged here. In the library they do nothing by
         * default (the payload form only calls the two-argument form), so a subclass that
         * overrides only onChanged hears of every change here but only of notifyDataSetChanged
         * there.
         */
        public void onItemRangeChanged(int start, int count, Object payload) {
            onChanged();
        }

        public void onItemRangeInserted(int start, int count) {
            onChanged();
        }

        public void onItemRangeRemoved(int start, int count) {
            onChanged();
        }

        public void onItemMoved(int from, int to) {
            onChanged();
        }
    }

    /** Keeps this view's holders in line with the adapter. */
    final class ListObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            if (singlePage != NO_POSITION) {
                clearHolders();
                showPage(singlePage);
                return;
            }
            rebindAll();
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            for (ViewHolder h : new ArrayList<>(holders)) {
                if (h != null && h.position >= start && h.position < start + count) {
                    markForBind(h, payload);
                }
            }
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            if (singlePage != NO_POSITION) {
                onChanged();
                return;
            }
            for (int i = 0; i < count; i++) {
                int position = start + i;
                ViewHolder h = create(position);
                holders.add(Math.min(position, holders.size()), h);
                attach(h, Math.min(position, getChildCount()));
                markForBind(h, null);
            }
            renumber();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            if (singlePage != NO_POSITION) {
                onChanged();
                return;
            }
            for (int i = 0; i < count && start < holders.size(); i++) {
                ViewHolder h = holders.remove(start);
                detach(h);
            }
            renumber();
        }

        @Override
        public void onItemMoved(int from, int to) {
            if (singlePage != NO_POSITION || from >= holders.size() || to >= holders.size()) {
                onChanged();
                return;
            }
            ViewHolder h = holders.remove(from);
            holders.add(to, h);
            removeView(h.itemView);
            addView(h.itemView, to);
            renumber();
        }
    }

    // ---- public API ----

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        clearHolders();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(observer);
            adapter.onAttachedToRecyclerView(this);
            observer.onChanged();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // A manager that is already attached to another RecyclerView is simply taken over here.
        // The library throws IllegalArgumentException for it.
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    /** addItemDecoration. */
    public void g(ItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        g(decoration);
    }

    /** scrollToPosition. */
    public void b0(int position) {
        scrollToPosition(position);
    }

    @Override
    protected void onDraw(android.graphics.Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : decorations) {
            d.onDraw(c, this, state);
        }
    }

    /**
     * This has no effect here. The library uses it to skip a full layout request when items
     * change.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        attachListeners.add(listener);
    }

    public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        attachListeners.remove(listener);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (ViewHolder h : holders) {
            if (h != null && h.position == position) {
                return h;
            }
        }
        return null;
    }

    public ViewHolder getChildViewHolder(View child) {
        // A view that belongs to another parent gives null here. The library throws
        // IllegalArgumentException for it.
        for (ViewHolder h : holders) {
            if (h != null && h.itemView == child) {
                return h;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h == null ? NO_POSITION : h.position;
    }

    public void scrollToPosition(int position) {
        View v = viewAt(position);
        if (v != null && singlePage == NO_POSITION) {
            boolean vertical = layoutManager == null || layoutManager.orientation() == VERTICAL;
            scrollTo(vertical ? 0 : v.getLeft(), vertical ? v.getTop() : 0);
        }
    }

    public void smoothScrollToPosition(int position) {
        // This jumps straight to the item with no animation. The library scrolls there smoothly.
        scrollToPosition(position);
    }

    /** Single-page mode (ViewPager2): only the item at position is shown, filling this view. */
    public void showPage(int position) {
        singlePage = position;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            ViewHolder h = getChildViewHolder(child);
            if (h == null || h.position != position) {
                removeViewAt(i);
                notifyDetached();
            }
        }
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        while (holders.size() <= position) {
            holders.add(null);
        }
        ViewHolder h = holders.get(position);
        if (h != null && h.viewType != adapter.getItemViewType(position)) {
            h = null;
        }
        if (h == null) {
            h = create(position);
            holders.set(position, h);
            attach(h, 0);
            bind(h, position, Collections.emptyList());
        } else if (h.itemView.getParent() == null) {
            attach(h, 0);
        }
    }

    // ---- internals ----

    View viewAt(int position) {
        ViewHolder h = findViewHolderForAdapterPosition(position);
        return h == null || h.itemView.getParent() != this ? null : h.itemView;
    }

    private ViewHolder create(int position) {
        int type = adapter.getItemViewType(position);
        ViewHolder h = adapter.onCreateViewHolder(this, type);
        h.viewType = type;
        return h;
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder h, int position, List<Object> payloads) {
        h.needsBind = false;
        h.pendingPayloads.clear();
        h.position = position;
        h.boundAdapter = adapter;
        h.itemId = adapter.getItemId(position);
        adapter.onBindViewHolder(h, position, payloads);
    }

    /** Binds once the whole batch of updates is in (positions refer to the final list). */
    private void markForBind(ViewHolder h, Object payload) {
        if (!h.needsBind) {
            h.needsBind = true;
            h.pendingPayloads.clear();
            post(this::bindPending);
        }
        if (payload != null) {
            h.pendingPayloads.add(payload);
        } else {
            h.pendingPayloads.add(FULL_BIND);
        }
    }

    private static final Object FULL_BIND = new Object();

    private void bindPending() {
        if (adapter == null) {
            return;
        }
        for (ViewHolder h : new ArrayList<>(holders)) {
            if (h == null || !h.needsBind) {
                continue;
            }
            h.needsBind = false;
            List<Object> payloads = h.pendingPayloads.contains(FULL_BIND) ? Collections.emptyList()
                    : new ArrayList<>(h.pendingPayloads);
            h.pendingPayloads.clear();
            if (h.position >= 0 && h.position < adapter.getItemCount()) {
                bind(h, h.position, payloads);
            }
        }
    }

    private void attach(ViewHolder h, int index) {
        ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
        if (h.itemView.getParent() instanceof ViewGroup) {
            ((ViewGroup) h.itemView.getParent()).removeView(h.itemView);
        }
        if (lp == null) {
            lp = generateDefaultLayoutParams();
        } else if (!(lp instanceof LayoutParams)) {
            lp = new LayoutParams(lp);
        }
        addView(h.itemView, index, lp);
        for (OnChildAttachStateChangeListener l : new ArrayList<>(attachListeners)) {
            l.onChildViewAttachedToWindow(h.itemView);
        }
    }

    private void detach(ViewHolder h) {
        if (h == null) {
            return;
        }
        removeView(h.itemView);
        notifyDetached();
        adapter.onViewRecycled(h);
    }

    private void notifyDetached() {
        for (OnChildAttachStateChangeListener l : new ArrayList<>(attachListeners)) {
            l.onChildViewDetachedFromWindow();
        }
    }

    private void clearHolders() {
        for (ViewHolder h : holders) {
            if (h != null && h.itemView.getParent() == this) {
                removeView(h.itemView);
                notifyDetached();
            }
        }
        holders.clear();
    }

    private void renumber() {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i) != null) {
                holders.get(i).position = i;
            }
        }
    }

    /** Brings the holders in line with the adapter: reuses those of the same type, makes the rest, binds all. */
    private void rebindAll() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            detach(holders.remove(holders.size() - 1));
        }
        for (int i = 0; i < count; i++) {
            ViewHolder h = i < holders.size() ? holders.get(i) : null;
            if (h != null && h.viewType != adapter.getItemViewType(i)) {
                detach(h);
                h = null;
            }
            if (h == null) {
                h = create(i);
                if (i < holders.size()) {
                    holders.set(i, h);
                } else {
                    holders.add(h);
                }
                attach(h, Math.min(i, getChildCount()));
            }
            bind(h, i, Collections.emptyList());
        }
        requestLayout();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        boolean vertical = layoutManager == null || layoutManager.orientation() == VERTICAL;
        if (singlePage != NO_POSITION) {
            return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // A vertical list gets (MATCH_PARENT, WRAP_CONTENT) whatever its manager. The library's
        // LinearLayoutManager gives (WRAP_CONTENT, WRAP_CONTENT), and only GridLayoutManager gives
        // this pair.
        return vertical ? new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        bindPending();
        state.itemCount = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.decor.setEmpty();
            android.graphics.Rect r = new android.graphics.Rect();
            for (ItemDecoration d : decorations) {
                r.setEmpty();
                d.getItemOffsets(r, child, this, state);
                lp.decor.left += r.left;
                lp.decor.top += r.top;
                lp.decor.right += r.right;
                lp.decor.bottom += r.bottom;
            }
        }
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        // With no layout manager the children are still measured and laid out as a vertical list
        // here. The library measures by default and lays out nothing until a manager is set.
        boolean vertical = layoutManager == null || layoutManager.orientation() == VERTICAL;
        int spans = layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount());
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int used = 0;
        int cross = 0;
        int line = 0;
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cw;
            int ch;
            if (singlePage != NO_POSITION) {
                cw = MeasureSpec.makeMeasureSpec(Math.max(0, width - padW), MeasureSpec.EXACTLY);
                ch = MeasureSpec.makeMeasureSpec(Math.max(0, height - padH), MeasureSpec.EXACTLY);
            } else if (vertical) {
                int cell = (width - padW) / spans;
                cw = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(0, cell), MeasureSpec.getMode(widthSpec)),
                        (lp.leftMargin + lp.decor.left) + (lp.rightMargin + lp.decor.right), lp.width);
                ch = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        (lp.topMargin + lp.decor.top) + (lp.bottomMargin + lp.decor.bottom), lp.height);
            } else {
                int cell = (height - padH) / spans;
                cw = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        (lp.leftMargin + lp.decor.left) + (lp.rightMargin + lp.decor.right), lp.width);
                ch = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(0, cell), MeasureSpec.getMode(heightSpec)),
                        (lp.topMargin + lp.decor.top) + (lp.bottomMargin + lp.decor.bottom), lp.height);
            }
            child.measure(cw, ch);
            int main = vertical ? child.getMeasuredHeight() + (lp.topMargin + lp.decor.top) + (lp.bottomMargin + lp.decor.bottom)
                    : child.getMeasuredWidth() + (lp.leftMargin + lp.decor.left) + (lp.rightMargin + lp.decor.right);
            int side = vertical ? child.getMeasuredWidth() + (lp.leftMargin + lp.decor.left) + (lp.rightMargin + lp.decor.right)
                    : child.getMeasuredHeight() + (lp.topMargin + lp.decor.top) + (lp.bottomMargin + lp.decor.bottom);
            line = Math.max(line, main);
            cross = Math.max(cross, side * (singlePage != NO_POSITION ? 1 : spans));
            if ((i + 1) % spans == 0 || i == n - 1) {
                used += line;
                line = 0;
            }
        }
        int wantW = vertical ? cross + padW : used + padW;
        int wantH = vertical ? used + padH : cross + padH;
        setMeasuredDimension(resolveSize(wantW, widthSpec), resolveSize(wantH, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = layoutManager == null || layoutManager.orientation() == VERTICAL;
        int spans = singlePage != NO_POSITION || layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount());
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        int cellSize = (vertical ? width : height) / spans;
        int offset = vertical ? getPaddingTop() : getPaddingLeft();
        int line = 0;
        int n = getChildCount();
        int col = 0;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            int left;
            int top;
            if (vertical) {
                left = getPaddingLeft() + col * cellSize + (lp.leftMargin + lp.decor.left);
                top = offset + (lp.topMargin + lp.decor.top);
                line = Math.max(line, ch + (lp.topMargin + lp.decor.top) + (lp.bottomMargin + lp.decor.bottom));
            } else {
                left = offset + (lp.leftMargin + lp.decor.left);
                top = getPaddingTop() + col * cellSize + (lp.topMargin + lp.decor.top);
                line = Math.max(line, cw + (lp.leftMargin + lp.decor.left) + (lp.rightMargin + lp.decor.right));
            }
            child.layout(left, top, left + cw, top + ch);
            col++;
            if (col == spans) {
                col = 0;
                offset += line;
                line = 0;
            }
        }
        contentEnd = offset + line + (vertical ? getPaddingBottom() : getPaddingRight());
        scrollBy(0, 0);
    }

    // ---- dragging scrolls the list along its orientation, within its content ----

    private boolean vertical() {
        return layoutManager == null || layoutManager.orientation() == VERTICAL;
    }

    @Override
    public void scrollTo(int x, int y) {
        boolean vertical = vertical();
        int max = Math.max(0, contentEnd - (vertical ? getHeight() : getWidth()));
        int pos = Math.max(0, Math.min(vertical ? y : x, max));
        super.scrollTo(vertical ? 0 : pos, vertical ? pos : 0);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollTo(getScrollX() + x, getScrollY() + y);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent e) {
        float at = vertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case android.view.MotionEvent.ACTION_DOWN:
                lastTouch = at;
                dragging = false;
                break;
            case android.view.MotionEvent.ACTION_MOVE:
                if (Math.abs(at - lastTouch) > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    lastTouch = at;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent e) {
        float at = vertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case android.view.MotionEvent.ACTION_DOWN:
                lastTouch = at;
                return true;
            case android.view.MotionEvent.ACTION_MOVE:
                // The list follows the finger only, and lifting it stops the scroll at once with
                // no fling. The library flings with the release velocity.
                int delta = Math.round(lastTouch - at);
                lastTouch = at;
                if (vertical()) {
                    scrollBy(0, delta);
                } else {
                    scrollBy(delta, 0);
                }
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (!vertical()) {
            return false;
        }
        return direction < 0 ? getScrollY() > 0 : getScrollY() < contentEnd - getHeight();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (vertical()) {
            return false;
        }
        return direction < 0 ? getScrollX() > 0 : getScrollX() < contentEnd - getWidth();
    }
}
