// Stand-in for Pangle SDK internal class TimingInfo (imageloader model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader.model;

public class TimingInfo {
    public void setStartTime(long l) {
    }

    public void setResponseTime(long l) {
    }

    public void setEndTime(long l) {
    }
}
