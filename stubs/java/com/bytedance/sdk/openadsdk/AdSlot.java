// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk;

import p14m.R859;

public class AdSlot {
    public String getCodeId() {
        return null;
    }

    public CharSequence getBidAdm() {
        return null;
    }

    public R859 getDurationSlotType() {
        return null;
    }
}
