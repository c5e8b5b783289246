// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load.chain;

import com.bytedance.sdk.component.load.core.RequestChain;

public class BaseLoadStep {
    public String getName() {
        return null;
    }

    public void execute(RequestChain requestChain) {
    }
}
