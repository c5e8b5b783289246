// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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
import p14m.R1171;

public class DynamicRootView {
    public DynamicRootView(Context context, ThemeStatusBroadcastReceiver themeStatusBroadcastReceiver, boolean flag, DynamicItemInfo dynamicItemInfo, DynamicLayoutSource dynamicLayoutSource) {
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

    public int getChildCount() {
        return 0;
    }

    public R1166 setBgColor(String string) {
        return null;
    }

    public R1167 setBgMaterialCenterCalcColor(Map<Integer,String> map) {
        return null;
    }

    public R1171 setLayoutParams(FrameLayout.LayoutParams layoutParams) {
        return null;
    }
}
