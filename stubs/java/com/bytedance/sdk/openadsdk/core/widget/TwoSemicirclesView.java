// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.widget;

import android.graphics.Paint;
import p14m.R475;
import p14m.R477;

public class TwoSemicirclesView {
    public R475 setRadius(float f) {
        return null;
    }

    public Paint getPaintTwo() {
        return null;
    }

    public R477 setPaintTwo(Paint paint) {
        return null;
    }
}
