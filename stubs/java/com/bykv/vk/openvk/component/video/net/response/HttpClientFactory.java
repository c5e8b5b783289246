// Stand-in for Pangle SDK internal class HttpClientFactory (video net response): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.net.response;

public class HttpClientFactory {
    public static HttpClientFactory getInstance() {
        return null;
    }

    public HttpCallFactory getCallFactory() {
        return null;
    }
}
