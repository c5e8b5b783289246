// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import p14m.R1163;

public class MainHandler {
    public static R1163 getInstance() {
        return null;
    }
}
