// Stand-in for Pangle SDK internal interface AnimationHost (adexpress dynamic dynamicview): the callbacks its callers implement or call.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

public interface AnimationHost {
    void cancelAnimators();
}
