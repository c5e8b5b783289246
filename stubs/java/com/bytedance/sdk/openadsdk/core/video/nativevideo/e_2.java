// Stand-in for Pangle SDK internal class e_2 (core video nativevideo): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.model.o_2;
import com.bytedance.sdk.openadsdk.core.video.a.a_2;
import com.bytedance.sdk.openadsdk.core.video.control.AbstractVideoController;

public class e_2 extends a_2 {
    public e_2(Context context, View view, boolean flag, int i, o_2 o_2, AbstractVideoController abstractVideoController) {
    }
}
