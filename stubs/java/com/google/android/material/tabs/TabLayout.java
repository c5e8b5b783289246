// Stand-in for com.google.android.material.tabs.TabLayout (R8 names kept: z0 = the selected listeners, TabView.a = TabView's
// own getOrCreateBadge, static; onTabUnselected and onTabReselected take no tab, as their callers write them).
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.badge.BadgeDrawable;

import java.util.ArrayList;

/**
 * Lays out tabs as equal-width centred text views in a horizontal strip with no indicator,
 * selected by click or by selectTab; unlike the Material class, adding a tab while none is
 * selected selects it even when setSelected is false, and the unselect and reselect callbacks get
 * no tab.
 */
public class TabLayout extends HorizontalScrollView {
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected();

        void onTabReselected();
    }

    public static class Tab {
        public TabLayout parent;
        public TabView view;
        public int id = View.NO_ID;
        public int position = -1;
        public CharSequence text;

        /** Sets the tab's text from a string resource. */
        public Tab setText(int resId) {
            // Without a parent the text becomes null, where the Material Tab throws
            // IllegalArgumentException.
            return setText(parent != null ? parent.getContext().getText(resId) : null);
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.setText(text);
            }
            return this;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return parent != null && parent.getSelectedTabPosition() == position;
        }

        public void select() {
            if (parent != null) {
                parent.selectTab(this);
            }
        }
    }

    public static class TabView extends TextView {
        private BadgeDrawable badge;

        public TabView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
        }

        public static <T> T a(View tabView) {
            TabView view = (TabView) tabView;
            if (view.badge == null) {
                view.badge = new BadgeDrawable();
                view.badge.attach(view);
                view.getOverlay().add(view.badge);
            }
            return (T) view.badge;
        }
    }

    public final ArrayList<OnTabSelectedListener> z0 = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final LinearLayout strip;
    private Tab selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext());
        tab.view.setOnClickListener(v -> selectTab(tab));
        return tab;
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (setSelected || selected == null) {
            selectTab(tab);
        }
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        tabs.clear();
        selected = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected != null ? selected.position : -1;
    }

    public void selectTab(Tab tab) {
        Tab previous = selected;
        if (previous == tab) {
            for (int i = z0.size() - 1; i >= 0; i--) {
                z0.get(i).onTabReselected();
            }
            return;
        }
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
        }
        if (previous != null) {
            for (int i = z0.size() - 1; i >= 0; i--) {
                z0.get(i).onTabUnselected();
            }
        }
        if (tab != null) {
            for (int i = z0.size() - 1; i >= 0; i--) {
                z0.get(i).onTabSelected(tab);
            }
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!z0.contains(listener)) {
            z0.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        z0.remove(listener);
    }
}
