/*
 * Groups chains that share a tag in the context's pending map, so only the first one starts a
 * load. Later chains get no next step here. They wait for the first chain's ResultStep or
 * ErrorStep, which notifies every chain in the group and then removes it.
 */
package com.bytedance.sdk.component.load.chain;

import app.util.AppUtils;
import com.bytedance.sdk.component.load.core.RequestChain;
import com.bytedance.sdk.component.load.core.RequestContext;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class QueueStep extends BaseLoadStep {

    @Override
    public String getName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public void execute(RequestChain chain) {
        //入队列

        String tag = chain.getTag();
        RequestContext context = chain.getRequestContext();
        Map<String, List<RequestChain>> pendingMap = context.getPendingMap();
        List<RequestChain> pending;
        // Lookup and creation happen under the map lock so two chains arriving together share one
        // list.
        synchronized (pendingMap) {
            pending = pendingMap.get(tag);
            if (pending == null) {
                pending = new LinkedList<>();
                pendingMap.put(tag, pending);
            }
        }
        // Adding under the list lock makes the size check exact: for chains A then B with one tag,
        // A sees size 1 and dispatches, B sees 2 and waits.
        synchronized (pending) {
            pending.add(chain);
            pendingMap.put(tag, pending);
            if (pending.size() <= 1) {
                chain.setStep(new DispatchStep());
            }
        }
    }
}
