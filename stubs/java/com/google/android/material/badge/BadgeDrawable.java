// Stand-in for com.google.android.material.badge.BadgeDrawable (refreshLayout updates the text, refreshPosition the bounds); holds its
// number and visibility, and draws a filled circle with its number.
package com.google.android.material.badge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class BadgeDrawable extends Drawable {
    protected final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int number = -1;
    protected boolean shown = true;
    protected String label = "";
    protected View anchor;

    public BadgeDrawable() {
        fill.setColor(0xFFB3261E);
        text.setColor(0xFFFFFFFF);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(24f);
    }

    public final void attach(View anchor) {
        this.anchor = anchor;
        refreshPosition();
    }

    public void setBackgroundColor(int color) {
        fill.setColor(color);
        invalidateSelf();
    }

    public void setNumber(int value) {
        int n = Math.max(0, value);
        if (number != n) {
            number = n;
            refreshLayout();
            invalidateSelf();
        }
    }

    public final int getNumber() {
        return Math.max(0, number);
    }

    public final boolean hasNumber() {
        return number != -1;
    }

    public void clearNumber() {
        number = -1;
        refreshLayout();
        invalidateSelf();
    }

    /** Recomputes the text shown (the number, capped at 99+). */
    public final void refreshLayout() {
        // Caps at 99+, where the real badge caps at 999+ by default.
        label = number < 0 ? "" : number > 99 ? "99+" : Integer.toString(number);
    }

    /** Places the badge at the top end corner of its anchor. */
    public final void refreshPosition() {
        // Uses fixed 32 or 40 px sizes rather than the real badge's dimension resources, and
        // ignores badge offsets.
        int size = label.length() > 1 ? 40 : 32;
        if (anchor != null) {
            int right = Math.max(size, anchor.getWidth());
            setBounds(right - size, 0, right, size);
        } else {
            setBounds(0, 0, size, size);
        }
    }

    public void setVisible(boolean visible) {
        shown = visible;
        setVisible(visible, false);
        invalidateSelf();
    }

    public final boolean isShown() {
        return shown;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!shown) {
            return;
        }
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f;
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, fill);
        if (!label.isEmpty()) {
            canvas.drawText(label, b.exactCenterX(), b.exactCenterY() - (text.descent() + text.ascent()) / 2f, text);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
        text.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
