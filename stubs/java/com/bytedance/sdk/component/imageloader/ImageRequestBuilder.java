// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.imageloader;

import com.bytedance.sdk.openadsdk.image2.NetLogger;
import p14m.F337;
import p14m.R1302;
import p14m.R1431;
import p14m.R325;

public class ImageRequestBuilder {
    public R325 setWidth(int i) {
        return null;
    }

    public ImageRequestBuilder sensorInfo(NetLogger netLogger) {
        return null;
    }

    public R1302 setCacheMode(Object obj) {
        return null;
    }

    public R1431 setExtra(F337 f337) {
        return null;
    }
}
