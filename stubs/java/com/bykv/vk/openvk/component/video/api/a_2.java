// Stand-in for Pangle SDK internal class a_2 (video api): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api;

public class a_2 {
    public static class a_3 {
        public Object a(Object obj, int i, int i2) {
            return null;
        }
    }
}
