// Stand-in for Pangle SDK internal interface LoadStep (load chain): the callbacks its callers implement or call.
package com.bytedance.sdk.component.load.chain;

import com.bytedance.sdk.component.load.CacheMode;
import com.bytedance.sdk.component.load.core.RequestChain;

public interface LoadStep {
    CacheMode MEMORY_AND_DISK = null;

    CacheMode NO_CACHE = null;

    String getName();

    void execute(RequestChain requestChain);
}
