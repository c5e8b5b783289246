/*
 * Delivers a finished result. Every chain grouped under the same tag is notified, or only this
 * chain when no group exists, and the group is then cleared. Headers come from the network
 * response when there is one.
 */
package com.bytedance.sdk.component.load.chain;

import app.util.AppUtils;
import com.bytedance.sdk.component.load.Response;
import com.bytedance.sdk.component.load.ResultListener;
import com.bytedance.sdk.component.load.core.RequestChain;
import com.bytedance.sdk.component.load.core.RequestContext;
import com.bytedance.sdk.component.load.core.ResultBuilder;

import java.util.List;
import java.util.Map;

public class ResultStep<T> extends BaseLoadStep {
    private T result;
    private Response response;
    private boolean fromCache;

    public ResultStep(T result, Response response, boolean fromCache) {
        this.result = result;
        this.response = response;
        this.fromCache = fromCache;
    }

    /**
     * Cached and memory results have no response, so they get null headers.
     */
    private Map<String, String> getHeaders() {
        if (response != null) {
            return response.getHeaders();
        }
        return null;
    }

    /**
     * Every waiting chain gets the same result, headers and fromCache flag from the first chain's
     * load.
     */
    private void notifyResult(RequestChain chain) {
        ResultListener listener = chain.getListener();
        if (listener != null) {
            listener.onResult(new ResultBuilder().build(chain, result, getHeaders(),fromCache));
        }
    }

    @Override
    public String getName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public void execute(RequestChain chain) {
        String tag = chain.getTag();
        RequestContext context = chain.getRequestContext();
        Map<String, List<RequestChain>> pendingMaps = context.getPendingMap();
        List<RequestChain> pendings = pendingMaps.get(tag);
        if (pendings == null) {
            notifyResult(chain);
        } else {
            synchronized (pendings) {
                for (RequestChain requestChain : pendings) {
                    notifyResult(requestChain);
                }
                // Clearing and removing the group lets the next request with this tag dispatch its
                // own load.
                pendings.clear();
                pendingMaps.remove(tag);
            }
        }
    }
}
