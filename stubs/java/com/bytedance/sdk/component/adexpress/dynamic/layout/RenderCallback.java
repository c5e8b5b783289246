// Stand-in for Pangle SDK internal interface RenderCallback (adexpress dynamic layout): the callbacks its callers implement or call.
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import com.bytedance.sdk.component.adexpress.dynamic.callback.RenderListener;
import com.bytedance.sdk.component.adexpress.render.DynamicItemInfo;

public interface RenderCallback {
    default void setListener(Object obj) {
    }

    default void load(DynamicItemInfo dynamicItemInfo) {
    }

    default void setListener(RenderListener renderListener) {
    }
}
