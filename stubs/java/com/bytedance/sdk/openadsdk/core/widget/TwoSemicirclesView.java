// Stand-in for Pangle SDK internal class TwoSemicirclesView (core widget): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import p14m.R475;
import p14m.R477;

public class TwoSemicirclesView extends View {
    public TwoSemicirclesView(Context context) {
        super(context);
    }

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
