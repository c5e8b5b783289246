// Stand-in for Pangle SDK internal class HeaderEntry (video cache proxy HttpRequest): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.cache.proxy.HttpRequest;

public class HeaderEntry {
    public Object key;

    public Object value;

    public HeaderEntry(Object obj, Object obj2) {
    }

    public void run() {
    }
}
