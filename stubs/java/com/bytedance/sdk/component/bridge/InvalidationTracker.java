// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.bridge;

import p14m.R771;

public class InvalidationTracker {
    public static R771 getInstance() {
        return null;
    }
}
