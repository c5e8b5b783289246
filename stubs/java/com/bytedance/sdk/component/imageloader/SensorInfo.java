// Stand-in for Pangle SDK internal interface SensorInfo (imageloader): the callbacks its callers implement or call.
package com.bytedance.sdk.component.imageloader;

public interface SensorInfo {
    void onStepStart(String string, CacheKey cacheKey);

    void onStepEnd(String string, CacheKey cacheKey);
}
