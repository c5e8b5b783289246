// Stand-in for com.google.android.material.tabs.TabLayout (R8 names: h = getTabAt, a = addOnTabSelectedListener, z0 = selected listeners,
// f_2 = Tab, d_2 = OnTabSelectedListener (b = selected, a = unselected, c = reselected), h_2 = TabView (a = getOrCreateBadge)).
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

public class TabLayout extends HorizontalScrollView {
    public interface d_2 {
        void b(f_2 tab);

        void a();

        void c();
    }

    public static class Tab {
        public TabLayout g;
        public h_2 h;
        public int i = View.NO_ID;
        public int d = -1;
        public CharSequence text;

        /** Sets the tab's text from a string resource. */
        public Tab a(int resId) {
            return setText(g != null ? g.getContext().getText(resId) : null);
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            if (h != null) {
                h.setText(text);
            }
            return this;
        }

        public int getPosition() {
            return d;
        }

        public boolean isSelected() {
            return g != null && g.getSelectedTabPosition() == d;
        }

        public void select() {
            if (g != null) {
                g.selectTab(this);
            }
        }
    }

    public static class f_2 extends Tab {
    }

    public static class h_2 extends TextView {
        private BadgeDrawable badge;

        public h_2(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
        }

        public static <T> T a(View tabView) {
            h_2 view = (h_2) tabView;
            if (view.badge == null) {
                view.badge = new BadgeDrawable();
                view.badge.attach(view);
                view.getOverlay().add(view.badge);
            }
            return (T) view.badge;
        }
    }

    public final ArrayList<d_2> z0 = new ArrayList<>();
    private final ArrayList<f_2> tabs = new ArrayList<>();
    private final LinearLayout strip;
    private f_2 selected;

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

    public f_2 newTab() {
        f_2 tab = new f_2();
        tab.g = this;
        tab.h = new h_2(getContext());
        tab.h.setOnClickListener(v -> selectTab(tab));
        return tab;
    }

    public void addTab(Tab tab, boolean setSelected) {
        f_2 t = (f_2) tab;
        t.d = tabs.size();
        tabs.add(t);
        strip.addView(t.h, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (setSelected || selected == null) {
            selectTab(t);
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

    public f_2 h(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public f_2 getTabAt(int index) {
        return h(index);
    }

    public int getSelectedTabPosition() {
        return selected != null ? selected.d : -1;
    }

    public void selectTab(Tab tab) {
        f_2 t = (f_2) tab;
        f_2 previous = selected;
        if (previous == t) {
            for (int i = z0.size() - 1; i >= 0; i--) {
                z0.get(i).c();
            }
            return;
        }
        selected = t;
        for (f_2 each : tabs) {
            each.h.setSelected(each == t);
        }
        if (previous != null) {
            for (int i = z0.size() - 1; i >= 0; i--) {
                z0.get(i).a();
            }
        }
        if (t != null) {
            for (int i = z0.size() - 1; i >= 0; i--) {
                z0.get(i).b(t);
            }
        }
    }

    public void a(d_2 listener) {
        if (!z0.contains(listener)) {
            z0.add(listener);
        }
    }

    public void removeOnTabSelectedListener(d_2 listener) {
        z0.remove(listener);
    }
}
