/*
 * Chooses the step that follows once bytes are in hand, from the chain's cache mode and whether
 * the bytes are an image. It also records the byte length on the chain.
 */
package com.bytedance.sdk.component.load.chain;

import app.util.AppUtils;
import com.bytedance.sdk.component.load.CacheMode;
import com.bytedance.sdk.component.load.Response;
import com.bytedance.sdk.component.load.core.RequestChain;
import com.bytedance.sdk.component.load.core.util.CacheUtils;

public class BytesStep implements LoadStep {

    private byte[] data;
    private Response response;

    public BytesStep(byte[] data, Response response) {
        this.data = data;
        this.response = response;
    }

    @Override
    public String getName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public void execute(RequestChain chain) {
        CacheMode mode = chain.getCacheMode();
        // Data must be non-null; data.length throws on null.
        int length = data.length;
        chain.setLength(length);
        BaseLoadStep step;
        switch (mode) {
            case NO_CACHE:
                // The fromCache flag comes from the byte content via isCachedFormat, not from
                // where the bytes were read.
                step = new ResultStep<>(data, response,
                        CacheUtils.isCachedFormat(data));
                break;
            // In this mode only images are accepted; non-image bytes from a cache are refetched,
            // and non-image bytes from the network end in error 1001.
            case MEMORY_AND_DISK:
                if (CacheUtils.isBitmap(data)) {
                    step = new BitmapDecodeStep(data, response);
                } else {
                    if (response == null) {
                        //没有网络响应，改从网络加载
                        step = new NetworkStep();
                    } else {
                        //返回错误
                        step = new ErrorStep(1001,
                                AppUtils.decodeBase64Utf8(""),
                                null);
                    }
                }
                break;
            default:
                // Any other mode decodes images and returns everything else as raw bytes.
                if (CacheUtils.isBitmap(data)) {
                    step = new BitmapDecodeStep(data, response);
                } else {
                    step = new ResultStep<>(data, response, CacheUtils.isCachedFormat(data));
                }
                break;
        }
        chain.setStep(step);
    }
}
