// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.render;

import android.view.View;
import com.bytedance.sdk.openadsdk.core.model.ClickInfo;
import p14m.R833;

public interface RenderListener {
    default R833 onClick(View view, int i, ClickInfo clickInfo) {
        return null;
    }
}
