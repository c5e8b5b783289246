// Stand-in for Pangle SDK internal class TouchEvent (core interaction): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.interaction;

import android.util.SparseArray;
import android.view.View;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import java.util.Map;

public class TouchEvent extends BaseClickHandler {
    public TouchEvent(TTBaseVideoActivity tTBaseVideoActivity, AdModel adModel, Object obj, int i) {
    }

    public void onTouchClick(View view, float f, float f2, float f3, float f4, SparseArray<ClickSpot.Entry> sparseArray, int i, int i2, int i3, boolean flag) {
    }

    public void onClick(View view, float f, float f2, float f3, float f4, SparseArray<ClickSpot.Entry> sparseArray, int i, int i2, int i3) {
    }

    public void setExtraParams(Map<String,Object> map) {
    }

    public void setRootView(View view) {
    }

    public void setTargetView(View view) {
    }

    public Object setClickTarget(Object obj) {
        return null;
    }

    public void setVideoProgressProvider(Object obj) {
    }
}
