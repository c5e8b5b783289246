// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.cache.proxy.listener;

import com.bykv.vk.openvk.component.video.proxy.UrlRotator;
import p14m.R94;

public class ProgressListener {
    public R94 onProgress(UrlRotator urlRotator, int i) {
        return null;
    }
}
