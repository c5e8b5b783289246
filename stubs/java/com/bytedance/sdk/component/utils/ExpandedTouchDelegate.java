// Stand-in for Pangle SDK internal class ExpandedTouchDelegate (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.graphics.Rect;
import android.view.View;

public class ExpandedTouchDelegate {
    public ExpandedTouchDelegate(Rect rect, View view) {
    }
}
