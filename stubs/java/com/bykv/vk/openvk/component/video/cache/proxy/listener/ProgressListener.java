// Stand-in for Pangle SDK internal class ProgressListener (video cache proxy listener): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.cache.proxy.listener;

import com.bykv.vk.openvk.component.video.proxy.UrlRotator;

public class ProgressListener {
    public void onProgress(UrlRotator urlRotator, int i) {
    }
}
