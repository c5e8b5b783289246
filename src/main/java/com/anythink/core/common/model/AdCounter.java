/*
 * Holds request, fill, impression and click counts in public fields with plain accessors. The
 * accessors do no arithmetic and no range checks, so the values change only through direct field
 * writes or the setters.
 */
package com.anythink.core.common.model;

public final class AdCounter {
    public int requestCount;
    public int fillCount;
    public int impressionCount;
    public int clickCount;

    public final int getClickCount() {
        return clickCount;
    }

    public final void setImpressionCount(int count) {
        this.impressionCount = count;
    }

    public final int getRequestCount() {
        return requestCount;
    }

    public final void setFillCount(int count) {
        this.fillCount = count;
    }

    public final void setClickCount(int count) {
        this.clickCount = count;
    }

    public final int getFillCount() {
        return fillCount;
    }

    public final void setRequestCount(int count) {
        this.requestCount = count;
    }

    public final int getImpressionCount() {
        return impressionCount;
    }

    private int offAppFlag;
    private int startedAppFlag;

    public final int getOffAppFlag() {
        return offAppFlag;
    }

    public final int getStartedAppFlag() {
        return startedAppFlag;
    }
}
