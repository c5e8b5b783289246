// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache2;

import p14m.R989;

public class BatchConfig {
    public R989 getLimit() {
        return null;
    }
}
