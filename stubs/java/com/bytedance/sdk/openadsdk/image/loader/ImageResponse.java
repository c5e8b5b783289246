// Stand-in for Pangle SDK internal class ImageResponse (image loader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.image.loader;

public class ImageResponse {
    public boolean isValid() {
        return false;
    }
}
