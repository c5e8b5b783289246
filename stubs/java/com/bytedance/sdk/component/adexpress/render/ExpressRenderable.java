// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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
