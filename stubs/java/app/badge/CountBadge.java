// Stand-in for com.google.android.material.badge.BadgeDrawable as one caller names it (invented name); BadgeDrawable implements it.
package app.badge;

public interface CountBadge {
    void setBackgroundColor(int color);

    void setNumber(int number);

    void updateText();

    void updateBounds();

    void setVisible(boolean visible);
}
