// Stand-in for Pangle SDK internal class c_2 (video): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.a.a.a;

import android.content.Context;
import com.bykv.vk.openvk.component.video.cache.b_2;

public class c_2 extends b_2 {
    public c_2(Context context, com.bykv.vk.openvk.component.video.api.model.c_2 c_2) {
    }
}
