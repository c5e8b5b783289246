// Stand-in for Pangle SDK internal class CacheNotifier (cache provider): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.provider;

import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;
import p14m.R1263;
import p14m.R1267;
import p14m.R1269;
import p14m.R1271;
import p14m.R1281;

public class CacheNotifier {
    public static R1263 ping() {
        return null;
    }

    public static R1267 notifyEntry(CacheRecord cacheRecord) {
        return null;
    }

    public static R1269 notifyPath(String string) {
        return null;
    }

    public static R1271 notifyList(String string, List<String> list, boolean flag) {
        return null;
    }

    public static R1281 pingClear() {
        return null;
    }
}
