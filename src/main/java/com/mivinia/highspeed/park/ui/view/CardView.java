/*
 * Frame layout that clips its children and a solid background fill to a rounded rectangle. The
 * corner radius and color come from XML attributes and can be changed later through setters that
 * trigger a redraw.
 */
package com.mivinia.highspeed.park.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.io.UiUtils;
import app.util.TransactionHelper;

public class CardView extends FrameLayout {

    public float radius;

    public Path clipPath = new Path();

    public Paint backgroundPaint;

    public CardView(Context context, AttributeSet attr){
        super(context, attr, 0);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Index 9 gives the radius (default 30dp) and index 8 gives the background color (default
        // transparent). An exception here is only logged, and recycle runs in finally either way.
        TypedArray typedArray = getResources().obtainAttributes(attr, TransactionHelper.styleableAttrs);
        try {
            radius = typedArray.getDimension(9, UiUtils.dpToPx(context, 30));
            int bgColor = typedArray.getColor(8, Color.TRANSPARENT);
            backgroundPaint.setColor(bgColor);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                typedArray.recycle();
            } catch (Throwable throwable1) {
                throwable1.printStackTrace();
            }
        }

    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The path is rebuilt on every draw so it follows size changes. Clipping before the
        // background fill and super.dispatchDraw keeps both the fill and the children inside the
        // rounded corners.
        clipPath.reset();
        clipPath.addRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), backgroundPaint);
        super.dispatchDraw(canvas);
    }

    public void setCardBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

}
