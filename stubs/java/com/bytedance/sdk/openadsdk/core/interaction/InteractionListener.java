// Stand-in for Pangle SDK internal class InteractionListener (core interaction): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.interaction;

import android.util.SparseArray;
import android.view.View;
import com.bytedance.sdk.component.adexpress.render.RenderListener;

public class InteractionListener {
    public Object clickExtra;

    public Object x;

    public Object y;

    public void setClickView(View view) {
    }

    public void trackClick(View view, float f, float f2, float f3, float f4, SparseArray<InteractionListener.TouchArea> sparseArray, boolean flag) {
    }

    public void setClickListener(RenderListener renderListener) {
    }

    public void setLayoutView(View view) {
    }

    public static class TouchArea {
    }
}
