// Stand-in for Pangle SDK internal class DynamicRootView (adexpress dynamic dynamicview): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode2;
import com.bytedance.sdk.component.adexpress.dynamic.renderer.DynamicRenderer;
import com.bytedance.sdk.component.adexpress.dynamic.source.DynamicLayoutSource;
import com.bytedance.sdk.component.adexpress.render.DynamicItemInfo;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import java.util.Map;

public class DynamicRootView extends FrameLayout {
    public DynamicRootView(Context context, ThemeStatusBroadcastReceiver themeStatusBroadcastReceiver, boolean flag, DynamicItemInfo dynamicItemInfo, DynamicLayoutSource dynamicLayoutSource) {
        super(context);
    }

    public void setRenderListener(DynamicRenderer dynamicRenderer) {
    }

    public void reportRenderError(int i) {
    }

    public void render(LayoutNode2 layoutNode2, int i) {
    }

    public void setBgColor(String string) {
    }

    public void setBgMaterialCenterCalcColor(Map<Integer,String> map) {
    }
}
