// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core;

import android.net.Uri;
import p14m.R244;

public class UriHandler {
    public boolean canHandle(Uri uri) {
        return false;
    }

    public R244 handle(Uri uri) {
        return null;
    }
}
