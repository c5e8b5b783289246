// Stand-in for Pangle SDK internal class MimeTypeUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class MimeTypeUtils {
    public static String getMimeType(Context context, String string) {
        return null;
    }
}
