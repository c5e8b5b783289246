// Stand-in for Pangle SDK internal class Call2 (net http; the video SDK's HTTP call): no ad service is reached, so a call fails.
package com.bytedance.sdk.component.net.http;

import java.io.IOException;

public class Call2 {
    public Response execute() throws IOException {
        throw new IOException("ad network not available");
    }

    public void enqueue(Callback callback) {
        if (callback != null) {
            callback.onFailure(this, new IOException("ad network not available"));
        }
    }
}
