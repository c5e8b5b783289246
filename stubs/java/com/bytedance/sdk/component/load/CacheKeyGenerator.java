// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load;

import com.bytedance.sdk.component.load.core.RequestChain;
import p14m.R1065;
import p14m.R1066;

public class CacheKeyGenerator {
    public R1065 generateKey(RequestChain requestChain) {
        return null;
    }

    public R1066 generateTag(RequestChain requestChain) {
        return null;
    }
}
