// Stand-in for Pangle SDK internal class BaseLoadStep (load chain): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load.chain;

import com.bytedance.sdk.component.load.core.RequestChain;

public class BaseLoadStep {
    public String getName() {
        return null;
    }

    public void execute(RequestChain requestChain) {
    }
}
