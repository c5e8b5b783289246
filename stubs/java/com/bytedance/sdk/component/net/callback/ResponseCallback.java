// Stand-in for Pangle SDK internal class ResponseCallback (net callback): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.callback;

import com.bytedance.sdk.component.download.BaseRequest;
import com.bytedance.sdk.component.download.ResumableDownloadCache;
import com.bytedance.sdk.component.net.Response;
import java.io.IOException;
import p14m.R359;
import p14m.R361;

public class ResponseCallback {
    public void onSuccess(BaseRequest baseRequest, Response response) {
    }

    public void onFailure(BaseRequest baseRequest, IOException iOException) {
    }

    public R359 onResponse(Object obj, Object obj2) {
        return null;
    }

    public R361 onProgress(ResumableDownloadCache resumableDownloadCache, long l, long l2) {
        return null;
    }

    public void onResponse(BaseRequest baseRequest, Response response) {
    }
}
