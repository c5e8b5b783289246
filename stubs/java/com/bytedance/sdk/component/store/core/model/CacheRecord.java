// Stand-in for Pangle SDK internal class CacheRecord (store core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.store.core.model;

public class CacheRecord {
    public String getKey() {
        return null;
    }
}
