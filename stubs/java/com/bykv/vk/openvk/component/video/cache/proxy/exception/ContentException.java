// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.cache.proxy.exception;

public class ContentException {
    public ContentException(String string) {
    }
}
