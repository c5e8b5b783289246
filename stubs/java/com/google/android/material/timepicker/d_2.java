// Stand-in for a Material time-picker view (R8 name; h = refresh its shown state).
package com.google.android.material.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class d_2 extends LinearLayout {
    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void h() {
        requestLayout();
        invalidate();
    }
}
