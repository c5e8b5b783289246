// Stand-in for Pangle SDK internal interface RenderCallback (adexpress dynamic layout): the callbacks its callers implement or call.
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import com.bytedance.sdk.component.adexpress.dynamic.callback.RenderListener;
import com.bytedance.sdk.component.adexpress.render.DynamicItemInfo;
import p14m.R1168;
import p14m.R1169;

public interface RenderCallback {
    default R1168 setListener(Object obj) {
        return null;
    }

    default R1169 load(DynamicItemInfo dynamicItemInfo) {
        return null;
    }

    default void setListener(RenderListener renderListener) {
    }
}
