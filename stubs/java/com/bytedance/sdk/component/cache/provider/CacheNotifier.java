// Stand-in for Pangle SDK internal class CacheNotifier (cache provider): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.provider;

import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;

public class CacheNotifier {
    public static void ping() {
    }

    public static void notifyEntry(CacheRecord cacheRecord) {
    }

    public static void notifyPath(String string) {
    }

    public static void notifyList(String string, List<String> list, boolean flag) {
    }

    public static void pingClear() {
    }
}
