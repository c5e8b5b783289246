// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.imageloader;

import com.bytedance.sdk.openadsdk.image2.NetLogger;
import p14m.F337;

public class ImageRequestBuilder {
    public ImageRequestBuilder setWidth(int i) {
        return null;
    }

    public ImageRequestBuilder sensorInfo(NetLogger netLogger) {
        return null;
    }

    public ImageRequestBuilder setCacheMode(Object obj) {
        return null;
    }

    public ImageRequestBuilder setExtra(F337 f337) {
        return null;
    }
}
