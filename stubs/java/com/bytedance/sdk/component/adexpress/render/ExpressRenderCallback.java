// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.render;

import p14m.R1119;
import p14m.R1120;

public class ExpressRenderCallback {
    public R1119 onRenderSuccess(Object obj, ExpressLayoutParams expressLayoutParams) {
        return null;
    }

    public R1120 onRenderFail(int i) {
        return null;
    }
}
