// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.graphics.Rect;
import android.view.View;

public class ExpandedTouchDelegate {
    public ExpandedTouchDelegate(Rect rect, View view) {
    }
}
