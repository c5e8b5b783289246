// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.model;

import p14m.R1881;

public class ClickInfo {
    public static class Builder {
        public ClickInfo.Builder setDownX(float f) {
            return null;
        }

        public ClickInfo.Builder setDownY(float f) {
            return null;
        }

        public ClickInfo.Builder setUpX(float f) {
            return null;
        }

        public R1881 setUpY(float f) {
            return null;
        }
    }
}
