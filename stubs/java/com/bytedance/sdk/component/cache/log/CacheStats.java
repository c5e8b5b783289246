// Stand-in for Pangle SDK internal class CacheStats (cache log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.log;

import java.util.concurrent.atomic.AtomicLong;

public class CacheStats {
    public static void record(AtomicLong atomicLong, int i) {
    }

    public static void increment(AtomicLong atomicLong, int i) {
    }

    public static void report(AtomicLong atomicLong, int i) {
    }

    public static void add(AtomicLong atomicLong, int i) {
    }
}
