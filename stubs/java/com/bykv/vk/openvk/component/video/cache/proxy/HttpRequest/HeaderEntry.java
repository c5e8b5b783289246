// Stand-in for Pangle SDK internal class HeaderEntry (video cache proxy HttpRequest): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.cache.proxy.HttpRequest;

import p14m.F83;
import p14m.F84;

public class HeaderEntry {
    public F83 key;

    public F84 value;

    public HeaderEntry(F83 f83, F84 f84) {
    }

    public void run() {
    }
}
