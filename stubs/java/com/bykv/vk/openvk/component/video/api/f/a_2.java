// Stand-in for Pangle SDK internal class a_2 (video api): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.api.f;

import android.content.Context;

public class a_2 {
    public static Object a(Context context) {
        return null;
    }
}
