// Stand-in for Pangle SDK internal class DataResponse (imageloader model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader.model;

import com.bytedance.sdk.component.imageloader.ImageResponse;
import p14m.R720;

public class DataResponse<T> extends ImageResponse {
    public R720 setTimingInfo(TimingInfo timingInfo) {
        return null;
    }
}
