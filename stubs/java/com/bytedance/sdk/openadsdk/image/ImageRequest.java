// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.image;

import p14m.F337;

public class ImageRequest {
    public F337 extra;

    public String url;
}
