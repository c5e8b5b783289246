// Stand-in for Pangle SDK internal class c_2 (video api model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.model;

public class c_2 extends com.bykv.vk.openvk.component.video.api.c.c_2 {
    public String m() {
        return null;
    }

    public String l() {
        return null;
    }
}
