// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class MimeTypeUtils {
    public static String getMimeType(Context context, String string) {
        return null;
    }
}
