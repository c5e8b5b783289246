// Stand-in for Pangle SDK internal class IoUtils (cache util): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.util;

import com.bytedance.sdk.component.net.core.Response;
import p14m.R721;

public class IoUtils {
    public static R721 closeQuietly(Response response) {
        return null;
    }
}
