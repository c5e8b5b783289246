// Stand-in for Pangle SDK internal class ImageLoadStats (imageloader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader;

public class ImageLoadStats {
    public long getDuration() {
        return 0L;
    }
}
