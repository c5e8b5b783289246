// Stand-in for Pangle SDK internal interface RenderListener (adexpress render): the callbacks its callers implement or call.
package com.bytedance.sdk.component.adexpress.render;

import android.view.View;
import com.bytedance.sdk.openadsdk.core.model.ClickInfo;
import p14m.R833;

public interface RenderListener {
    default R833 onClick(View view, int i, ClickInfo clickInfo) {
        return null;
    }
}
