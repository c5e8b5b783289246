// Stand-in for Pangle SDK internal class UriHandler (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import android.net.Uri;

public class UriHandler {
    public boolean canHandle(Uri uri) {
        return false;
    }

    public void handle(Uri uri) {
    }
}
