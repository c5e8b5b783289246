// Stand-in for com.anythink.expressad.video.dynview.util.style.GradientBorderHelper (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.util.style;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class GradientBorderHelper {
    public static Object applyGradientBorder(View view, float f, float f2, String s, String[] strings, GradientDrawable.Orientation orientation) {
        return null;
    }

    public static Object applyGradientBorder(TextView textView, float f, float f2, String s, String[] strings, GradientDrawable.Orientation orientation) {
        return null;
    }
}
