// Stand-in for Pangle SDK internal class RuntimeInfo (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

public class RuntimeInfo {
    public void setLoadTime(long l) {
    }

    public long getBaseTime() {
        return 0L;
    }

    public void setFromCache(boolean flag) {
    }

    public boolean isEnabled() {
        return false;
    }

    public long getStartTime() {
        return 0L;
    }

    public void setSendTime(long l) {
    }

    public void setAdjustedTime(long l) {
    }

    public void setWaitTime(long l) {
    }
}
