// Stand-in for Pangle SDK internal class CacheStats (cache log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.log;

import java.util.concurrent.atomic.AtomicLong;
import p14m.R966;
import p14m.R983;
import p14m.R997;

public class CacheStats {
    public static R966 record(AtomicLong atomicLong, int i) {
        return null;
    }

    public static R983 increment(AtomicLong atomicLong, int i) {
        return null;
    }

    public static R997 add(AtomicLong atomicLong, int i) {
        return null;
    }
}
