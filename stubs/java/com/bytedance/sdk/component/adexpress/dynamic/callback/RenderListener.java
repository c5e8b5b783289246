// Stand-in for Pangle SDK internal class RenderListener (adexpress dynamic callback): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.callback;

import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode2;

public class RenderListener {
    public void onRendered(LayoutNode2 layoutNode2) {
    }
}
