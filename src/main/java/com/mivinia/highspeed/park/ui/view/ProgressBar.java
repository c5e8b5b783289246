/*
 * Horizontal bar drawn as a rounded track with a rounded fill on top. The fill's length is a
 * percentage of the view width, and it is painted with a four-color gradient taken from resources.
 */
package com.mivinia.highspeed.park.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.mivinia.highspeed.park.R;

import androidx.core.content.ContextCompat;
import app.io.UiUtils;

public class ProgressBar extends View {

    public Paint backgroundPaint;
    public Paint progressPaint;

    /**
     * Field initializers run after the View constructor, so getContext() already returns the
     * context here.
     */
    public float cornerRadius = UiUtils.dpToPx(getContext(), 15f);
    public int[] colors;
    public int progress;

    public final RectF bounds = new RectF();

    public ProgressBar(Context context, AttributeSet attr) {
        super(context, attr, 0);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.bm));

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        colors = new int[]{ContextCompat.getColor(getContext(), R.color.bt),
                ContextCompat.getColor(getContext(), R.color.bq),
                ContextCompat.getColor(getContext(), R.color.bi),
                ContextCompat.getColor(getContext(), R.color.b_)};

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);

        // The gradient spans the whole view diagonally from top-left to bottom-right, so a partial
        // fill shows only the colors under its length. It is rebuilt on each draw to pick up new
        // sizes or colors.
        Shader shader = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                colors, null, Shader.TileMode.CLAMP);
        progressPaint.setShader(shader);

        // Progress is a percentage of the width: at 300px and progress 40, 300 / 100 * 40 gives a
        // 120px fill. The 1f makes the division floating point.
        float progressWidth = 1f * getMeasuredWidth() / 100 * progress;
        bounds.set(0, 0, progressWidth, getMeasuredHeight());
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, progressPaint);
    }

    /**
     * This does not invalidate, so new colors appear only on the next redraw, for example after
     * setProgress.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
