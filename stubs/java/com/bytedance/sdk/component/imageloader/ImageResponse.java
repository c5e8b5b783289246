// Stand-in for Pangle SDK internal class ImageResponse (imageloader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader;

import android.graphics.Bitmap;
import java.util.Map;

public class ImageResponse {
    public Map<?,?> getHeaders() {
        return null;
    }

    public Object getResult() {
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
