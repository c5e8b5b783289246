// Stand-in for Pangle SDK internal class AdSlot (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String getCodeId() {
        return null;
    }

    public String getBidAdm() {
        return null;
    }

    public int getDurationSlotType() {
        return 0;
    }
}
