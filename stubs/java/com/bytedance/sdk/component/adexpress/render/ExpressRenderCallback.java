// Stand-in for Pangle SDK internal class ExpressRenderCallback (adexpress render): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.render;

import android.view.View;

public class ExpressRenderCallback {
    public void onRenderSuccess(Object obj, ExpressLayoutParams expressLayoutParams) {
    }

    public void onRenderFail(int i) {
    }

    public void onRenderSuccess(View view, ExpressLayoutParams expressLayoutParams) {
    }

    public void onRenderStatus(int i) {
    }
}
