// Stand-in for Pangle SDK internal class DynamicBaseWidget (adexpress dynamic dynamicview): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;

public class DynamicBaseWidget extends FrameLayout {
    public DynamicBaseWidget(Context context) {
        super(context);
    }
}
