// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.api.model;

public class c_2 {
    public String m() {
        return null;
    }

    public CharSequence l() {
        return null;
    }
}
