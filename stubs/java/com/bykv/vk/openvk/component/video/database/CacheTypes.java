// Stand-in for Pangle SDK internal class CacheTypes (video database): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.database;

public class CacheTypes {
    public static int typeOf(boolean flag) {
        return 0;
    }
}
