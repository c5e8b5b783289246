// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.com.bytedance.overseas.sdk.action;

import p14m.R538;

public class OverseasHelper {
    public R538 release() {
        return null;
    }
}
