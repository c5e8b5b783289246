// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.imageloader;

public interface SensorInfo {
    void onStepStart(String string, CacheKey cacheKey);

    void onStepEnd(String string, CacheKey cacheKey);
}
