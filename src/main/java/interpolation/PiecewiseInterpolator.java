/*
 * Maps animation progress through a table of evenly spaced samples, blending the two samples
 * around each point; subclasses supply the table.
 */
package interpolation;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {

    public final float step;
    public final float[] values;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float elapsed) {
        if (elapsed >= 1.0f) {
            return 1.0f;
        }
        if (elapsed <= 0.0f) {
            return 0.0f;
        }
        // With 5 values and 0.6 elapsed, position is min(2, 3) = 2, step is 0.25, and stepProgress
        // is (0.6 - 0.5) / 0.25 = 0.4. The n - 2 cap keeps position + 1 inside the array.
        int position = Math.min((int) ((this.values.length - 1) * elapsed), this.values.length - 2);
        float step = this.step;
        float stepProgress = (elapsed - (position * step)) / step;
        float[] values = this.values;
        return androidx.activity.result.a_2.a(values[position + 1], values[position], stepProgress, values[position]);
    }
}
