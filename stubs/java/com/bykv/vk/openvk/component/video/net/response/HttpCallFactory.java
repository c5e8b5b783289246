// Stand-in for Pangle SDK internal interface HttpCallFactory (video net response): the callbacks its callers implement or call.
package com.bykv.vk.openvk.component.video.net.response;

public interface HttpCallFactory {
    HttpResponse execute(RequestInfo requestInfo);
}
