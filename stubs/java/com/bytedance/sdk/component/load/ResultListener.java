// Stand-in for Pangle SDK internal class ResultListener (load): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load;

import p14m.R1044;

public class ResultListener {
    public R1044 onError(int i, String string, Throwable throwable) {
        return null;
    }

    public Object onResult(Object obj) {
        return null;
    }
}
