/*
 * Fetches the resource from the network, using the chain's URL, params and method. A 200 reply
 * passes its body to BytesStep, and a background task writes it to whichever cache tiers the
 * config enables. Any other status ends in an ErrorStep carrying that status code. A thrown
 * exception ends in code 1004.
 */
package com.bytedance.sdk.component.load.chain;

import app.util.AppUtils;
import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.NetworkClient;
import com.bytedance.sdk.component.load.Response;
import com.bytedance.sdk.component.load.core.RequestChain;
import com.bytedance.sdk.component.load.core.RequestContext;
import com.bytedance.sdk.component.load.net.NetworkRequest;

public class NetworkStep extends BaseLoadStep {

    private void fail(int code, String message, Throwable error, RequestChain chain) {
        chain.setStep(new ErrorStep(code, message, error));
    }

    @Override
    public String getName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public void execute(RequestChain chain) {
        RequestContext context = chain.getRequestContext();
        NetworkClient client = context.getNetworkClient();
        // Marked before the request, so the chain reads as not from cache on every outcome.
        chain.setFromCache(false);

        try {
            Response response = client.execute(new NetworkRequest(chain.getUrl(),
                    chain.getParams(),
                    chain.getMethod()));
            int code = response.getCode();
            chain.setRequestInfo(response.getRequestInfo());
            if (response.getCode() == 200) {
                // The body of a 200 reply is read as a byte array.
                byte[] body = (byte[]) response.getBody();
                chain.setStep(new BytesStep(body, response));

                // The cache writes run on the context's executor after the next step is set, so
                // they do not hold up the result.
                context.getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        String key = chain.getCacheKey();
                        CacheConfig config = chain.getCacheConfig();
                        if (config.isMemoryEnabled()) {
                            context.getPrimaryCache(chain.getCacheConfig()).put(key, body);
                        }
                        if (config.isDiskEnabled()) {
                            context.getDiskCache(chain.getCacheConfig()).put(key, body);
                        }
                    }
                });
            } else {
                // For a non-200 reply the response is logged, and its body becomes the error only
                // if it is a Throwable; for example a 404 with a text body gives ErrorStep(404,
                // message, null).
                context.getLogger().log(String.valueOf(response));
                Object body = response.getBody();
                Throwable error = null;
                if (body instanceof Throwable) {
                    error = (Throwable) body;
                }
                fail(code, response.getMessage(), error, chain);
            }
        } catch (Throwable throwable) {
            fail(1004, AppUtils.decodeBase64Utf8(""), throwable, chain);
        }
    }

}
