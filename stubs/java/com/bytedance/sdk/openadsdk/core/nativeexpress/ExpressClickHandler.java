// Stand-in for Pangle SDK internal class ExpressClickHandler (core nativeexpress): the click handler of express ads; callers only test for it.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.interaction.NativeClickHandler;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class ExpressClickHandler extends NativeClickHandler {
    public ExpressClickHandler(Context context, AdModel model, String codeId, int imageMode) {
        super(context, model, codeId, imageMode);
    }
}
