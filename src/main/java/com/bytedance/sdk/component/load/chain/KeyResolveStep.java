/*
 * Fills in the key and tag from the context's generator only when the chain has no key yet; a
 * preset key keeps whatever tag the chain already has. Every chain then moves on to QueueStep.
 */
package com.bytedance.sdk.component.load.chain;

import android.text.TextUtils;
import app.util.AppUtils;
import com.bytedance.sdk.component.load.CacheKeyGenerator;
import com.bytedance.sdk.component.load.core.RequestChain;

public class KeyResolveStep extends BaseLoadStep {

    @Override
    public String getName() {
        return AppUtils.decodeBase64Utf8("");
    }


    @Override
    public void execute(RequestChain chain) {
        if (TextUtils.isEmpty(chain.getKey())) {
            CacheKeyGenerator generator = chain.getRequestContext().getKeyGenerator();
            chain.setKey(generator.generateKey(chain));
            chain.setTag(generator.generateTag(chain));
        }
        chain.setStep(new QueueStep());

    }

}
