// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load;

import p14m.R1044;
import p14m.R1064;
import p14m.R1347;

public class ResultListener {
    public R1044 onError(int i, String string, Throwable throwable) {
        return null;
    }

    public R1347 onResult(R1064 r1064) {
        return null;
    }
}
