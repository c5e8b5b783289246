// Stand-in for Pangle SDK internal class ResultListener (cache2): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache2;

import p14m.R996;

public class ResultListener {
    public R996 onResult(String string, String string2) {
        return null;
    }
}
