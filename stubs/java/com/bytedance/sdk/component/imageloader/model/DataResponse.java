// Stand-in for Pangle SDK internal class DataResponse (imageloader model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader.model;

import com.bytedance.sdk.component.imageloader.ImageResponse;

public class DataResponse<T> extends ImageResponse {
    public void setTimingInfo(TimingInfo timingInfo) {
    }
}
