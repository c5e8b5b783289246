// Stand-in for Pangle SDK internal class ExpandedTouchDelegate (utils): a TouchDelegate that passes touches in the widened area to the view.
package com.bytedance.sdk.component.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class ExpandedTouchDelegate extends TouchDelegate {
    public ExpandedTouchDelegate(Rect rect, View view) {
        super(rect, view);
    }
}
