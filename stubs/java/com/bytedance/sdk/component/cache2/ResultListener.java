// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache2;

import p14m.R996;

public class ResultListener {
    public R996 onResult(String string, String string2) {
        return null;
    }
}
