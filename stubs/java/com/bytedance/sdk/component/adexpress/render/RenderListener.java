// Stand-in for Pangle SDK internal interface RenderListener (adexpress render): the callbacks its callers implement or call.
package com.bytedance.sdk.component.adexpress.render;

import android.view.View;
import com.bytedance.sdk.openadsdk.core.model.ClickInfo;

public interface RenderListener {
    default void onClick(View view, int i, ClickInfo clickInfo) {
    }
}
