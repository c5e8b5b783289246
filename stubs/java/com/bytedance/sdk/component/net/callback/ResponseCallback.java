// Stand-in for Pangle SDK internal class ResponseCallback (net callback): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.callback;

import com.bytedance.sdk.component.download.BaseRequest;
import com.bytedance.sdk.component.download.ResumableDownloadCache;
import com.bytedance.sdk.component.net.Response;
import java.io.IOException;

public class ResponseCallback {
    public void onSuccess(BaseRequest baseRequest, Response response) {
    }

    public void onFailure(BaseRequest baseRequest, IOException iOException) {
    }

    public void onResponse(Object obj, Object obj2) {
    }

    public void onProgress(ResumableDownloadCache resumableDownloadCache, long l, long l2) {
    }

    public void onResponse(BaseRequest baseRequest, Response response) {
    }
}
