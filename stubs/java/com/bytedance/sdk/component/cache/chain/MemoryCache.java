// Stand-in for Pangle SDK internal class MemoryCache (cache chain): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.chain;

import java.util.Queue;

public class MemoryCache implements CacheLayer {
    public MemoryCache(Queue<String> queue) {
    }
}
