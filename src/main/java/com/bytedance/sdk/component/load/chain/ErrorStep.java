/*
 * Ends a request with an error. It records an ErrorResponse on the chain, then reports the same
 * code, message and throwable to every chain waiting under this chain's tag. When no group exists,
 * only this chain's listener is told.
 */
package com.bytedance.sdk.component.load.chain;

import app.util.AppUtils;
import com.bytedance.sdk.component.load.ResultListener;
import com.bytedance.sdk.component.load.core.ErrorResponse;
import com.bytedance.sdk.component.load.core.RequestChain;
import com.bytedance.sdk.component.load.core.RequestContext;

import java.util.List;
import java.util.Map;

public class ErrorStep extends BaseLoadStep {
    private int code;
    private String message;
    private Throwable error;

    public ErrorStep(int code, String message, Throwable error) {
        this.code = code;
        this.message = message;
        this.error = error;
    }

    /**
     * A chain without a listener is skipped silently.
     */
    private void reportError(RequestChain chain) {
        ResultListener listener = chain.getListener();
        if (listener != null) {
            listener.onError(code, message, error);
        }
    }

    @Override
    public String getName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public void execute(RequestChain chain) {
        chain.setError(new ErrorResponse(code, message, error));
        String tag = chain.getTag();
        RequestContext context = chain.getRequestContext();
        Map<String, List<RequestChain>> pendingMaps = context.getPendingMap();
        List<RequestChain> pendings = pendingMaps.get(tag);
        if (pendings == null) {
            reportError(chain);
        } else {
            synchronized (pendings) {
                for (RequestChain requestChain : pendings) {
                    reportError(requestChain);
                }
                // Clearing and removing the group lets the next request with this tag start a
                // fresh list and be dispatched again by QueueStep.
                pendings.clear();
                pendingMaps.remove(tag);
            }
        }
    }
}
