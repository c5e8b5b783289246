// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.database;

public class CacheTypes {
    public static int typeOf(boolean flag) {
        return 0;
    }
}
