// Stand-in for Pangle SDK internal interface JsonCache (cache entry): the callbacks its callers implement or call.
package com.bytedance.sdk.component.cache.entry;

import org.json.JSONObject;

public interface JsonCache {
    JSONObject toJson(String string);

    long getCreateTime();

    long getSequence();
}
