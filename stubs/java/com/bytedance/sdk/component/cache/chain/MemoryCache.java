// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache.chain;

import java.util.Queue;

public class MemoryCache {
    public MemoryCache(Queue<String> queue) {
    }
}
