// Stand-in for Pangle SDK internal class CpuInfo (video proxy): only the members its callers use; nothing is fetched, answers are neutral.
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
