// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bykv.vk.openvk.component.video.api.f;

import android.content.Context;
import p14m.R65;

public class a_2 {
    public static R65 a(Context context) {
        return null;
    }
}
