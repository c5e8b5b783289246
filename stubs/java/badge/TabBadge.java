// Stand-in for com.google.android.material.badge.BadgeDrawable as one caller names it (invented name); BadgeDrawable implements it.
package badge;

public interface TabBadge {
    void setBackgroundColor(int color);

    void setNumber(int number);

    void refreshLayout();

    void refreshPosition();

    void setVisible(boolean visible);
}
