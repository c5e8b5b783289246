// Stand-in for Pangle SDK internal class CacheKeyGenerator (load): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load;

import com.bytedance.sdk.component.load.core.RequestChain;

public class CacheKeyGenerator {
    public Object generateKey(RequestChain requestChain) {
        return null;
    }

    public Object generateTag(RequestChain requestChain) {
        return null;
    }
}
