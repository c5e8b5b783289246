// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.proxy;

public class CpuInfo {
    public static CpuInfo getInstance() {
        return null;
    }

    public CacheStats getMain() {
        return null;
    }

    public CacheStats getBackup() {
        return null;
    }
}
