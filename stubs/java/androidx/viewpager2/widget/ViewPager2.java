// Stand-in for androidx.viewpager2.widget.ViewPager2: shows one page of its adapter at a time in an inner
// RecyclerView (child 0) and tells page-change callbacks (R8 names kept: u = the callbacks, whose list is a).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /** The registered callbacks (a). */
    public static final class Callbacks {
        public final List<OnPageChangeCallback> a = new ArrayList<>();

        void selected(int position) {
            for (OnPageChangeCallback cb : new ArrayList<>(a)) {
                cb.onPageScrolled(position, 0f, 0);
                cb.onPageSelected(position);
                cb.onPageScrollStateChanged(0);
            }
        }
    }

    public final Callbacks u = new Callbacks();
    private final RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private int currentItem;
    private boolean userInputEnabled = true;
    private int offscreenPageLimit = -1;
    private int orientation = ORIENTATION_HORIZONTAL;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(View.generateViewId());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Keeps the current item inside the adapter's range when its items change. */
    private final RecyclerView.AdapterDataObserver clamp = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (adapter != null && adapter.getItemCount() > 0 && currentItem >= adapter.getItemCount()) {
                setCurrentItem(adapter.getItemCount() - 1, false);
            }
        }
    };

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(clamp);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(clamp);
        }
        currentItem = 0;
        recyclerView.showPage(0);
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            if (adapter.getItemCount() > 0) {
                u.selected(0);
            }
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored: the page switches at once and each callback gets onPageScrolled,
     * onPageSelected and an idle state change in one go, unlike ViewPager2, which animates through
     * a settling scroll.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (target == currentItem) {
            recyclerView.showPage(target);
            return;
        }
        currentItem = target;
        recyclerView.showPage(target);
        u.selected(target);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        u.a.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        u.a.remove(callback);
    }

    /**
     * Any limit is stored and changes nothing, unlike ViewPager2, which throws
     * IllegalArgumentException for values below 1 other than -1 and keeps that many pages laid
     * out.
     */
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    /**
     * The flag is only stored here, whereas ViewPager2 also stops the user from swiping pages
     * while it is disabled.
     */
    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    /**
     * The value is only stored here, whereas ViewPager2 also turns its inner layout to that
     * direction.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(recyclerView, widthMeasureSpec, heightMeasureSpec);
        int w = recyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int h = recyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        recyclerView.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }
}
