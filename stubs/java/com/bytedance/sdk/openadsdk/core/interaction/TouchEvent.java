// Stand-in for Pangle SDK internal class TouchEvent (core interaction): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.interaction;

import android.util.SparseArray;
import android.view.View;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import java.util.Map;
import p14m.F542;
import p14m.R1366;
import p14m.R1367;
import p14m.R1798;
import p14m.R551;

public class TouchEvent extends BaseClickHandler {
    public TouchEvent(TTBaseVideoActivity tTBaseVideoActivity, AdModel adModel, F542 f542, int i) {
    }

    public void onTouchClick(View view, float f, float f2, float f3, float f4, SparseArray<ClickSpot.Entry> sparseArray, int i, int i2, int i3, boolean flag) {
    }

    public void onClick(View view, float f, float f2, float f3, float f4, SparseArray<ClickSpot.Entry> sparseArray, int i, int i2, int i3) {
    }

    public R551 setExtraParams(Map<String,Object> map) {
        return null;
    }

    public R1366 setRootView(View view) {
        return null;
    }

    public R1367 setTargetView(View view) {
        return null;
    }

    public Object setClickTarget(Object obj) {
        return null;
    }

    public R1798 setVideoProgressProvider(Object obj) {
        return null;
    }
}
