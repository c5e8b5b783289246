// Stand-in for Pangle SDK internal class CacheStats (video proxy): per-url cache statistics the proxy keeps for a preload; nothing is recorded here, so a url has none.
package com.bykv.vk.openvk.component.video.proxy;

import java.util.HashMap;
import java.util.Map;

public class CacheStats {
    private final Map<String, Object> byUrl = new HashMap<>();

    public synchronized Object get(String url) {
        return byUrl.get(url);
    }
}
