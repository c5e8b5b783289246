// Stand-in for Pangle SDK internal class IoUtils (cache util): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.util;

import com.bytedance.sdk.component.net.core.Response;

public class IoUtils {
    public static void closeQuietly(Response response) {
    }
}
