// Stand-in for Pangle SDK internal class ImageRequest (image): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.image;

public class ImageRequest {
    public Object extra;

    public String url;
}
