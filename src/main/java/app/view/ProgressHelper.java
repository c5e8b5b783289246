/*
 * Extends a ConstraintLayout helper base to hold a progress value. Setting it either collects
 * views from the parent ConstraintLayout into the inherited y array or walks the parent's
 * children. Two boolean flags, allowStart and allowEnd, come from XML attributes during inflation.
 * The transition listener callbacks are empty.
 */
package app.view;

import app.ads.StyleableArrays;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.b_2;

public final class ProgressHelper extends b_2 implements TransitionController.Listener {
    public View[] targetViews;
    public boolean allowStart;
    public boolean allowEnd;
    public float progress;

    /**
     * When t is positive, the parent must be a ConstraintLayout or the cast throws
     * ClassCastException; otherwise any ViewGroup parent works. A null parent throws
     * NullPointerException in either branch.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        if (this.t > 0) {
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            // y is reallocated only when it is absent or has the wrong length, so repeated calls
            // with an unchanged t reuse the same array.
            if (this.y == null || this.y.length != this.t) {
                this.y = new View[this.t];
            }
            for (int i = 0; i < this.t; i++) {
                int i2 = this.s[i];
                this.y[i] = constraintLayout.s.get(i2);
            }
            this.targetViews = this.y;
            for (int i3 = 0; i3 < this.t; i3++) {
                View view = this.targetViews[i3];
            }
            return;
        }
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        for (int i4 = 0; i4 < childCount; i4++) {
            View childAt = viewGroup.getChildAt(i4);
            boolean z = childAt instanceof ProgressHelper;
        }
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    public final void i(AttributeSet attributeSet) {
        super.i(attributeSet);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableArrays.PROGRESS_HELPER);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Attribute indices follow the order of StyleableArrays.PROGRESS_HELPER: index 1
                // sets allowStart and index 0 sets allowEnd, and each keeps its current value as
                // the default.
                if (index == 1) {
                    this.allowStart = obtainStyledAttributes.getBoolean(index, this.allowStart);
                } else if (index == 0) {
                    this.allowEnd = obtainStyledAttributes.getBoolean(index, this.allowEnd);
                }
            }
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onTransitionStart() {
    }

    @Override
    public final void onTransitionEnd() {
    }

    protected ProgressHelper() {
        super(null);
    }
}
