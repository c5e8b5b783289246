// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.store.core.model;

public class CacheRecord {
    public String getKey() {
        return null;
    }
}
