// Stand-in for Pangle SDK internal interface ExpressRenderable (adexpress render): the callbacks its callers implement or call.
package com.bytedance.sdk.component.adexpress.render;

import android.view.View;
import com.bytedance.sdk.component.adexpress.ExpressClickInfo;

public interface ExpressRenderable {
    void onItemClick(View view, int i, ExpressClickInfo expressClickInfo);

    void onRenderStart(ExpressRenderCallback expressRenderCallback);

    void onRenderResult(ExpressLayoutParams expressLayoutParams);

    int getRenderType();

    View getView();
}
