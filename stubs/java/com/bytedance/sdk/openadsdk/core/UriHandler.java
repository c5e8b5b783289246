// Stand-in for Pangle SDK internal class UriHandler (core): only the members its callers use; nothing is fetched, answers are neutral.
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
