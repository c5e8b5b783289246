// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.model;

import org.json.JSONObject;
import p14m.R1879;

public class AdExtraInfo {
    public JSONObject toJson() {
        return null;
    }

    public static class Builder {
        public AdExtraInfo.Builder downX(float f) {
            return null;
        }

        public AdExtraInfo.Builder downY(float f) {
            return null;
        }

        public AdExtraInfo.Builder upX(float f) {
            return null;
        }

        public R1879 upY(float f) {
            return null;
        }
    }
}
