// Stand-in for Pangle SDK internal class ExpressRenderCallback (adexpress render): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.render;

import android.view.View;
import p14m.R1119;
import p14m.R1120;

public class ExpressRenderCallback {
    public R1119 onRenderSuccess(Object obj, ExpressLayoutParams expressLayoutParams) {
        return null;
    }

    public R1120 onRenderFail(int i) {
        return null;
    }

    public void onRenderSuccess(View view, ExpressLayoutParams expressLayoutParams) {
    }

    public void onRenderStatus(int i) {
    }
}
