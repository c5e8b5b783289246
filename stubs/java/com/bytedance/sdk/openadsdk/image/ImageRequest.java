// Stand-in for Pangle SDK internal class ImageRequest (image): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.image;

import p14m.F337;

public class ImageRequest {
    public F337 extra;

    public String url;
}
