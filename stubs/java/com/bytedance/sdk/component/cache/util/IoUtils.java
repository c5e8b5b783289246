// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache.util;

import com.bytedance.sdk.component.net.core.Response;
import p14m.R721;

public class IoUtils {
    public static R721 closeQuietly(Response response) {
        return null;
    }
}
