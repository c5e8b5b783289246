// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load.chain;

import com.bytedance.sdk.component.load.core.RequestChain;

public interface LoadStep {
    String getName();

    void execute(RequestChain requestChain);
}
