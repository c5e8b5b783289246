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
import p14m.R1158;
import p14m.R1160;
import p14m.R1161;
import p14m.R1166;
import p14m.R1167;

public class DynamicRootView extends FrameLayout {
    public DynamicRootView(Context context, ThemeStatusBroadcastReceiver themeStatusBroadcastReceiver, boolean flag, DynamicItemInfo dynamicItemInfo, DynamicLayoutSource dynamicLayoutSource) {
        super(context);
    }

    public R1158 setRenderListener(DynamicRenderer dynamicRenderer) {
        return null;
    }

    public R1160 reportRenderError(int i) {
        return null;
    }

    public R1161 render(LayoutNode2 layoutNode2, int i) {
        return null;
    }

    public R1166 setBgColor(String string) {
        return null;
    }

    public R1167 setBgMaterialCenterCalcColor(Map<Integer,String> map) {
        return null;
    }
}
