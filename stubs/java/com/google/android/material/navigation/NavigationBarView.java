// Stand-in for com.google.android.material.navigation.NavigationBarView: a bar of the menu's items; selection goes to the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.badge.BadgeDrawable;

public class NavigationBarView extends FrameLayout {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public interface OnItemReselectedListener {
        void onNavigationItemReselected(MenuItem item);
    }

    private final Menu menu;
    private final LinearLayout bar;
    private final SparseArray<TextView> itemViews = new SparseArray<>();
    private final SparseArray<BadgeDrawable> badges = new SparseArray<>();
    private OnItemSelectedListener selectedListener;
    private OnItemReselectedListener reselectedListener;
    private ColorStateList iconTint;
    private int selectedItemId = View.NO_ID;

    public NavigationBarView(Context context) {
        this(context, null);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Only the menu attribute is read; the real view also applies attributes such as item tint
        // and label visibility.
        int menuRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("menu".equals(attrs.getAttributeName(i))) {
                    menuRes = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    public void inflateMenu(int resId) {
        new android.view.MenuInflater(getContext()).inflate(resId, menu);
        buildItemViews();
    }

    private void buildItemViews() {
        bar.removeAllViews();
        itemViews.clear();
        // There is no item limit here. The real bar throws IllegalArgumentException when the menu
        // holds more items than its maximum.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setCheckable(true);
            TextView view = new TextView(getContext());
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            Drawable icon = item.getIcon();
            if (icon != null) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            }
            view.setOnClickListener(v -> select(item));
            bar.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            itemViews.put(item.getItemId(), view);
        }
        if (menu.size() > 0 && selectedItemId == View.NO_ID) {
            selectedItemId = menu.getItem(0).getItemId();
            mark(menu.getItem(0));
        }
    }

    private void select(MenuItem item) {
        if (item.getItemId() == selectedItemId) {
            if (reselectedListener != null) {
                reselectedListener.onNavigationItemReselected(item);
            }
            return;
        }
        if (selectedListener == null || selectedListener.onNavigationItemSelected(item)) {
            selectedItemId = item.getItemId();
            mark(item);
        }
    }

    private void mark(MenuItem selected) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setChecked(item == selected);
            TextView view = itemViews.get(item.getItemId());
            if (view != null) {
                view.setSelected(item == selected);
            }
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            select(item);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void setOnItemReselectedListener(OnItemReselectedListener listener) {
        this.reselectedListener = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
        this.iconTint = tint;
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.valueAt(i).setCompoundDrawableTintList(tint);
        }
    }

    /**
     * An id with no menu item still gets a stored, unattached badge. The real view throws
     * IllegalArgumentException for an id that is not in the menu.
     */
    public BadgeDrawable getOrCreateBadge(int menuItemId) {
        BadgeDrawable badge = badges.get(menuItemId);
        if (badge == null) {
            badge = new BadgeDrawable();
            badges.put(menuItemId, badge);
            TextView view = itemViews.get(menuItemId);
            if (view != null) {
                badge.attach(view);
                view.getOverlay().add(badge);
            }
        }
        return badge;
    }

    public BadgeDrawable getBadge(int menuItemId) {
        return badges.get(menuItemId);
    }
}
