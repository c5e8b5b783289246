/*
 * Image view that clips its drawn image to a rounded rectangle. The corner radius comes from an
 * XML attribute (default 15dp) or from setRadius.
 */
package com.mivinia.highspeed.park.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.io.UiUtils;
import app.util.TransactionHelper;

public class RoundImageView extends AppCompatImageView {

    public float radius;

    public Path clipPath = new Path();

    public RoundImageView(Context context, AttributeSet attr) {
        super(context, attr, 0);

        // If reading the attribute throws, the exception is only logged and radius stays 0, which
        // gives square corners. The array is recycled either way.
        TypedArray typedArray = getResources().obtainAttributes(attr, TransactionHelper.singleAttrs);
        try {
            radius = typedArray.getDimension(0, UiUtils.dpToPx(context, 15f));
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
    public final void onDraw(Canvas canvas) {
        // The clip is applied before super.onDraw, so only the image content is rounded. The
        // background is drawn by View.draw before onDraw and stays unclipped.
        clipPath.reset();
        clipPath.addRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
