// Stand-in for Pangle SDK internal class TwoSemicirclesView (core widget): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

public class TwoSemicirclesView extends View {
    public TwoSemicirclesView(Context context) {
        super(context);
    }

    public void setRadius(float f) {
    }

    public Paint getPaintTwo() {
        return null;
    }

    public void setPaintTwo(Paint paint) {
    }
}
