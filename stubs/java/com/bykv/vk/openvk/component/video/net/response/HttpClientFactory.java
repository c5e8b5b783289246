// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.net.response;

import p14m.R85;

public class HttpClientFactory {
    public static R85 getInstance() {
        return null;
    }
}
