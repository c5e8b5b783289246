/*
 * Turns cached or downloaded bytes into a Bitmap using the request context's decoder. On success
 * it moves the chain to a ResultStep and stores the bitmap in the memory cache under the chain
 * key. On a null result or an exception it fails with code 1002, or sends the chain back to the
 * network when the bytes came from a cache.
 */
package com.bytedance.sdk.component.load.chain;

import android.graphics.Bitmap;
import app.util.AppUtils;
import com.bytedance.sdk.component.load.Response;
import com.bytedance.sdk.component.load.core.RequestChain;
import com.bytedance.sdk.component.load.core.RequestContext;
import com.bytedance.sdk.component.load.core.decode.BitmapDecoder;

public class BitmapDecodeStep extends BaseLoadStep {
    private byte[] data;
    private Response response;

    public BitmapDecodeStep(byte[] data, Response response) {
        this.data = data;
        this.response = response;
    }

    /**
     * A null response marks bytes read from a cache (the cache steps pass null), so a bad cached
     * copy is refetched from the network instead of reported.
     */
    private void fail(int errorCode, String message, Throwable e, RequestChain chain) {
        if (response == null) {
            chain.setStep(new NetworkStep());
        } else {
            chain.setStep(new ErrorStep(errorCode, message, e));
        }
    }

    @Override
    public String getName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public void execute(RequestChain chain) {
        RequestContext context = chain.getRequestContext();
        BitmapDecoder decoder = context.getBitmapDecoder(chain);
        try {
            Bitmap bitmap = decoder.decode(data);
            if (bitmap != null) {
                // The memory cache is filled under getKey, the same key that MemoryReadStep reads.
                chain.setStep(new ResultStep(bitmap, response, false));
                String key = chain.getKey();
                context.getMemoryCache(chain.getCacheConfig()).put(key, bitmap);
            } else {
                fail(1002, AppUtils.decodeBase64Utf8(""), null, chain);
            }
        } catch (Throwable e) {
            // The exception message is appended to the failure text.
            fail(1002, AppUtils.decodeBase64Utf8("") + e.getMessage(), e, chain);
        }
    }
}
