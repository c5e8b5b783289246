// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.imageloader;

import android.graphics.Bitmap;
import java.util.Map;
import p14m.R334;

public class ImageResponse {
    public Map<?,?> getHeaders() {
        return null;
    }

    public R334 getResult() {
        return null;
    }

    public String getKey() {
        return null;
    }

    public Bitmap getPreviousResult() {
        return null;
    }

    public ImageLoadStats getStats() {
        return null;
    }

    public boolean isFromCache() {
        return false;
    }
}
