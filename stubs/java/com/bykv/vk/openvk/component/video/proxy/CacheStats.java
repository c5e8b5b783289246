// Stand-in for Pangle SDK internal class CacheStats (video proxy): per-url cache statistics the proxy keeps for a preload; nothing is recorded here, so a url has none.
package com.bykv.vk.openvk.component.video.proxy;

public class CacheStats {
    public Object get(String url) {
        return null;
    }
}
