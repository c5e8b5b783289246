// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.config;

import p14m.R330;

public class ConfigCenter {
    public static R330 getInstance() {
        return null;
    }
}
