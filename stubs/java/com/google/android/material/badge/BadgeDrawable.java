// Stand-in for com.google.android.material.badge.BadgeDrawable (R8 names: l = update text, j = update bounds); holds its number and visibility.
package com.google.android.material.badge;

public class BadgeDrawable extends pd.a_2 implements app.badge.CountBadge, badge.TabBadge {
    @Override
    public void setBackgroundColor(int color) {
        i(color);
    }

    @Override
    public void setNumber(int value) {
        k(value);
    }

    public void clearNumber() {
        number = -1;
        l();
        invalidateSelf();
    }

    @Override
    public void setVisible(boolean visible) {
        m(visible);
    }

    @Override
    public void updateText() {
        l();
    }

    @Override
    public void updateBounds() {
        j();
    }

    @Override
    public void refreshLayout() {
        l();
    }

    @Override
    public void refreshPosition() {
        j();
    }
}
