// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.image.loader;

public class ImageResponse {
    public boolean isValid() {
        return false;
    }
}
