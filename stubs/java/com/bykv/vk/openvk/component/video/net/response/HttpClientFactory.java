// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.net.response;

public class HttpClientFactory {
    public static HttpClientFactory getInstance() {
        return null;
    }

    public HttpCallFactory getCallFactory() {
        return null;
    }
}
